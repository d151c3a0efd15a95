/*
 * Holds one ComposableIcon, themeKey, created once at class initialisation from
 * SectionContent2.VARIANT_11 with the flag false.
 */
package app.ui.sections;

import app.ui.icons.ComposableIcon;

// File: ThemeKeys.java
public abstract class ThemeKeys {

    public static final ComposableIcon themeKey;

    static {
        SectionContent2 composableFun1 = SectionContent2.VARIANT_11;


        themeKey = new ComposableIcon(composableFun1, false, 1265433212);
    }
}
