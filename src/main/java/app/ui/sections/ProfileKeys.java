/*
 * Holds a single ComposableIcon, built once at class initialisation from
 * SectionContent2.VARIANT_10 with the flag false.
 */
package app.ui.sections;

import app.ui.icons.ComposableIcon;

// File: ProfileKeys.java
public abstract class ProfileKeys {

    public static final ComposableIcon profileKey;

    static {
        SectionContent2 composableFun1 = SectionContent2.VARIANT_10;

        profileKey = new ComposableIcon(composableFun1, false, 1837970065);
    }
}
