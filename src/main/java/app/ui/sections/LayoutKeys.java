/*
 * Holds eight ComposableIcon keys built from LayoutSectionContent, SettingsSaverRegistry and
 * SectionContent2 variants, plus three Function3 references copied from CallMenuKeys. The
 * Function3 fields are initialised in declaration order before the static block runs, and reading
 * them makes CallMenuKeys initialise first.
 */
package app.ui.sections;

import app.ui.icons.ComposableIcon;

// File: LayoutKeys.java
public abstract class LayoutKeys {

    public static final ComposableIcon gridKey;
    public static final ComposableIcon listKey;
    public static final ComposableIcon cardKey;
    public static final ComposableIcon paddingKey;
    public static final ComposableIcon marginKey;
    public static final ComposableIcon spacingKey;
    public static final ComposableIcon widthKey;
    public static final ComposableIcon heightKey;
    /** The rows of the call screen's link menu (CallScreenContent's kind 5). */
    public static final kotlin.jvm.functions.Function3 firstContent = app.callui.CallMenuKeys.firstContent;
    /**
     * secondContent and thirdContent copy CallMenuKeys' references once. Because they are final
     * here, a later reassignment of CallMenuKeys' fields isn't seen through them.
     */
    public static final kotlin.jvm.functions.Function3 secondContent = app.callui.CallMenuKeys.secondContent;
    public static final kotlin.jvm.functions.Function3 thirdContent = app.callui.CallMenuKeys.thirdContent;

    static {
        LayoutSectionContent composableFun1 = LayoutSectionContent.VARIANT_0;

        gridKey = new ComposableIcon(composableFun1, false, 1693077515);


        SettingsSaverRegistry composableFun2 = SettingsSaverRegistry.VARIANT_2;

        listKey = new ComposableIcon(composableFun2, false, 1748266925);


        LayoutSectionContent composableFun3 = LayoutSectionContent.VARIANT_1;

        cardKey = new ComposableIcon(composableFun3, false, 1795561593);


        // paddingKey through heightKey use SectionContent2 variants 25 to 29 in an order that
        // doesn't match the fields; for example, heightKey takes VARIANT_25.
        SectionContent2 composableFun4 = SectionContent2.VARIANT_28;

        paddingKey = new ComposableIcon(composableFun4, false, 1115640574);


        SectionContent2 composableFun5 = SectionContent2.VARIANT_26;

        marginKey = new ComposableIcon(composableFun5, false, -238990686);


        SectionContent2 composableFun6 = SectionContent2.VARIANT_29;

        spacingKey = new ComposableIcon(composableFun6, false, 1308767312);


        SectionContent2 composableFun7 = SectionContent2.VARIANT_27;

        widthKey = new ComposableIcon(composableFun7, false, -263838174);


        SectionContent2 composableFun8 = SectionContent2.VARIANT_25;

        heightKey = new ComposableIcon(composableFun8, false, -1097165402);
    }
}
