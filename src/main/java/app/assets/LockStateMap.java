/*
 * Maps each ScreenKey ordinal to a switch case number: only LOCKED gets case 1, and every other
 * entry stays 0.
 */
package app.assets;

public abstract class LockStateMap {
    public static final int[] $SwitchMap$app$assets$LockState;

    static {
        int[] values = new int[ScreenKey.values().length];
        try {
            ScreenKey state = ScreenKey.LOCKED;
            values[state.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$assets$LockState = values;
    }
}
