/*
 * Holds a lookup table from SectionType ordinals to switch labels, filled once when the class
 * loads.
 */
package app.ui.sections;

import app.types.SectionType;

public abstract class EnumMapping {

    // Maps enum ordinals to switch case labels
    public static final int[] $SwitchMap$app$types$SectionType;

    static {
        // Sized to the SectionType constant count; entries past index 1 stay 0, and each store
        // sits in its own try.
        int[] switchMap = new int[SectionType.values().length];
        try {
            SectionType.Companion companion = SectionType.Companion;
            switchMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            SectionType.Companion companion = SectionType.Companion;
            switchMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$types$SectionType = switchMap;
    }
}
