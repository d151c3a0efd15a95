/*
 * Eight reader-related ComposableIcon keys, built once at class initialisation. Six come from
 * SectionContent2 variants 12 to 17 and two from ExtraSectionContent variants 0 and 1. Each passes
 * the flag false and its own fixed int.
 */
package app.ui.sections;

import app.ui.icons.ComposableIcon;

// File: ReaderKeys.java
public abstract class ReaderKeys {

    public static final ComposableIcon fontSizeKey;
    public static final ComposableIcon lineSpacingKey;
    public static final ComposableIcon marginKey;
    public static final ComposableIcon brightnessKey;
    public static final ComposableIcon pageTurnKey;
    public static final ComposableIcon scrollKey;
    public static final ComposableIcon nightModeKey;
    public static final ComposableIcon columnKey;

    static {
        SectionContent2 composableFun1 = SectionContent2.VARIANT_13;

        fontSizeKey = new ComposableIcon(composableFun1, false, -27700600);


        SectionContent2 composableFun2 = SectionContent2.VARIANT_14;

        lineSpacingKey = new ComposableIcon(composableFun2, false, -284022297);


        // This marginKey is a separate field from LayoutKeys.marginKey and is built from different
        // content (ExtraSectionContent.VARIANT_1 rather than SectionContent2.VARIANT_26), so the
        // two aren't interchangeable.
        ExtraSectionContent composableFun3 = ExtraSectionContent.VARIANT_1;
        marginKey = new ComposableIcon(composableFun3, false, 713993528);


        ExtraSectionContent composableFun4 = ExtraSectionContent.VARIANT_0;

        brightnessKey = new ComposableIcon(composableFun4, false, 1331547691);


        SectionContent2 composableFun5 = SectionContent2.VARIANT_16;

        pageTurnKey = new ComposableIcon(composableFun5, false, -847324253);


        SectionContent2 composableFun6 = SectionContent2.VARIANT_15;

        scrollKey = new ComposableIcon(composableFun6, false, -410480719);


        SectionContent2 composableFun7 = SectionContent2.VARIANT_17;

        nightModeKey = new ComposableIcon(composableFun7, false, 77011895);


        // columnKey takes VARIANT_12, the lowest SectionContent2 variant in this class, even
        // though it is assigned last.
        SectionContent2 composableFun8 = SectionContent2.VARIANT_12;

        columnKey = new ComposableIcon(composableFun8, false, -1709115015);
    }
}
