/*
 * Fills the table once in the static initializer, sized by EntryType.values(): index 1 holds 1,
 * index 0 holds 2, and any other index stays 0. Each store has its own try that ignores
 * NoSuchFieldError.
 */
package app.sync;

import app.model.EntryType;
import app.model.EntryTypeCompanion;

// Switch table for EntryType ordinals.
public abstract class EnumMappings {
    public static final int[] $SwitchMap$app$model$EntryType;

    static {
        int[] is = new int[EntryType.values().length];
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$EntryType = is;
    }
}
