/*
 * Three zoom ComposableIcon keys, built once at class initialisation from LayoutSectionContent
 * variants 3, 2 and 4 with the flag false.
 */
package app.ui.sections;

import app.ui.icons.ComposableIcon;

// File: ZoomKeys.java
public abstract class ZoomKeys {

    public static final ComposableIcon zoomInKey;
    public static final ComposableIcon zoomOutKey;
    public static final ComposableIcon zoomResetKey;

    static {
        LayoutSectionContent composableFun1 = LayoutSectionContent.VARIANT_3;
        zoomInKey = new ComposableIcon(composableFun1, false, -1747165526);


        LayoutSectionContent composableFun2 = LayoutSectionContent.VARIANT_2;
        zoomOutKey = new ComposableIcon(composableFun2, false, -1160005983);


        // LayoutSectionContent variants 0 and 1 belong to gridKey and cardKey in LayoutKeys, so
        // none of the three variants here overlaps with them.
        LayoutSectionContent composableFun3 = LayoutSectionContent.VARIANT_4;
        zoomResetKey = new ComposableIcon(composableFun3, false, 1526949486);
    }
}
