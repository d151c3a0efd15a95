/*
 * Holds seven ComposableIcon fields built once during class initialisation from
 * BookmarkSectionContent, SectionContent2 and ExtraSectionContent variants. Each icon gets the
 * flag false and its own fixed int, and nothing here changes after initialisation.
 */
package app.ui.sections;

import app.ui.icons.ComposableIcon;

// File: BookmarkKeys.java
public abstract class BookmarkKeys {

    public static final ComposableIcon bookmarkKey;
    public static final ComposableIcon noteKey;
    public static final ComposableIcon highlightKey;
    public static final ComposableIcon tagKey;
    public static final ComposableIcon shareKey;
    public static final ComposableIcon exportKey;
    public static final ComposableIcon importKey;

    static {
        // The assignments only read variant constants, so their order can change freely, but each
        // of the seven fields needs exactly one assignment in this block.
        BookmarkSectionContent composableFun1 = BookmarkSectionContent.VARIANT_1;

        bookmarkKey = new ComposableIcon(composableFun1, false, -1583469606);

        BookmarkSectionContent composableFun2 = BookmarkSectionContent.VARIANT_0;

        noteKey = new ComposableIcon(composableFun2, false, -1230813092);


        SectionContent2 composableFun3 = SectionContent2.VARIANT_21;

        highlightKey = new ComposableIcon(composableFun3, false, 914458529);


        SectionContent2 composableFun4 = SectionContent2.VARIANT_20;

        tagKey = new ComposableIcon(composableFun4, false, 66986138);


        BookmarkSectionContent composableFun5 = BookmarkSectionContent.VARIANT_2;

        shareKey = new ComposableIcon(composableFun5, false, -2107908373);


        SectionContent2 composableFun6 = SectionContent2.VARIANT_19;

        exportKey = new ComposableIcon(composableFun6, false, -433675041);


        // importKey is the only field in this class built from ExtraSectionContent.
        ExtraSectionContent composableFun7 = ExtraSectionContent.VARIANT_2;

        importKey = new ComposableIcon(composableFun7, false, 79907219);
    }
}
