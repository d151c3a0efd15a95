/*
 * Holds fixed groups of integer attribute ids, one public array per kind of styling, with ids kept
 * in the order shown.
 */
package app.styles;

public abstract class StyleableIds {

    /**
     * Starts with the same id, 16843173, as toolbarAttrs.
     */
    public static final int[] backgroundAttrs = {16843173, 16843551, 16844359, 2130968627, 2130969219};

    public static final int[] dividerAttrs = {2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
            2130969117};

    public static final int[] layoutAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969109, 2130969118,
            2130969119, 2130969120, 2130969865};

    public static final int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] toolbarAttrs = {16843173, 16844052};
}
