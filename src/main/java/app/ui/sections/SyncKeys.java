/*
 * Holds one ComposableIcon, syncKey, built once at class initialisation from
 * SectionContent2.VARIANT_18 with the flag false.
 */
package app.ui.sections;

import app.ui.icons.ComposableIcon;

// File: SyncKeys.java
public abstract class SyncKeys {

    public static final ComposableIcon syncKey;

    static {
        SectionContent2 composableFun1 = SectionContent2.VARIANT_18;

        syncKey = new ComposableIcon(composableFun1, false, 1056623857);
    }
}
