/*
 * Creates four ComposableIcon keys once, at class initialisation. downloadKey comes from
 * ExtraSectionContent.VARIANT_3 and the other three from SectionContent2 variants 22 to 24.
 */
package app.ui.sections;

import app.ui.icons.ComposableIcon;

// File: DownloadKeys.java
public abstract class DownloadKeys {

    public static final ComposableIcon downloadKey;
    public static final ComposableIcon queueKey;
    public static final ComposableIcon retryKey;
    public static final ComposableIcon cancelKey;

    static {
        ExtraSectionContent composableFun1 = ExtraSectionContent.VARIANT_3;
        downloadKey = new ComposableIcon(composableFun1, false, -861783260);


        // queueKey, retryKey and cancelKey use VARIANT_22, 24 and 23 respectively, so the variant
        // order differs from the field order.
        SectionContent2 composableFun2 = SectionContent2.VARIANT_22;

        queueKey = new ComposableIcon(composableFun2, false, 1560909531);


        SectionContent2 composableFun3 = SectionContent2.VARIANT_24;

        retryKey = new ComposableIcon(composableFun3, false, 1676456229);


        SectionContent2 composableFun4 = SectionContent2.VARIANT_23;

        cancelKey = new ComposableIcon(composableFun4, false, 1644050990);
    }
}
