/*
 * Exposes one shared static table of two int ids, attrIds.
 */
package app.theme2;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {0x7f0401b5, 0x7f0401b6};
}
