/*
 * Creates eleven ComposableIcon keys once, when the class initialises. Ten take their content from
 * SectionContent2 variants and settingsKey from SettingsSaverRegistry.VARIANT_1. Every icon passes
 * false and its own fixed int, and no field is reassigned afterwards.
 */
package app.ui.sections;

import app.ui.icons.ComposableIcon;

// File: CacheKeys.java
public abstract class CacheKeys {

    public static final ComposableIcon pageListKey;
    public static final ComposableIcon detailKey;
    public static final ComposableIcon searchKey;
    public static final ComposableIcon filterKey;
    public static final ComposableIcon sortKey;
    public static final ComposableIcon headerKey;
    public static final ComposableIcon footerKey;
    public static final ComposableIcon menuKey;
    public static final ComposableIcon toolbarKey;
    public static final ComposableIcon settingsKey;
    public static final ComposableIcon historyKey;

    static {
        // Variant numbers don't follow field order: pageListKey takes VARIANT_8 while toolbarKey
        // takes VARIANT_0. Changing a key means editing its specific variant, not shifting an
        // index.
        SectionContent2 composableFun1 = SectionContent2.VARIANT_8;
        pageListKey = new ComposableIcon(composableFun1, false, 475497960);

        SectionContent2 composableFun2 = SectionContent2.VARIANT_9;
        detailKey = new ComposableIcon(composableFun2, false, 896279484);


        SectionContent2 composableFun3 = SectionContent2.VARIANT_3;
        searchKey = new ComposableIcon(composableFun3, false, -1977533077);

        SectionContent2 composableFun4 = SectionContent2.VARIANT_5;
        filterKey = new ComposableIcon(composableFun4, false, -622504310);

        SectionContent2 composableFun5 = SectionContent2.VARIANT_7;
        sortKey = new ComposableIcon(composableFun5, false, 1475571295);

        SectionContent2 composableFun6 = SectionContent2.VARIANT_6;
        headerKey = new ComposableIcon(composableFun6, false, 1416677512);


        SectionContent2 composableFun7 = SectionContent2.VARIANT_1;
        footerKey = new ComposableIcon(composableFun7, false, -1661065886);


        SectionContent2 composableFun8 = SectionContent2.VARIANT_4;
        menuKey = new ComposableIcon(composableFun8, false, -307677095);


        SectionContent2 composableFun9 = SectionContent2.VARIANT_0;
        toolbarKey = new ComposableIcon(composableFun9, false, -1444718211);


        // settingsKey is the one field here not built from SectionContent2; its content comes from
        // SettingsSaverRegistry instead.
        SettingsSaverRegistry composableFun10 = SettingsSaverRegistry.VARIANT_1;
        settingsKey = new ComposableIcon(composableFun10, false, 1768734257);


        SectionContent2 composableFun11 = SectionContent2.VARIANT_2;
        // historyKey is assigned last. As with the others, removing this assignment leaves a
        // static final field unset and stops compilation.
        historyKey = new ComposableIcon(composableFun11, false, -1959572566);
    }
}
