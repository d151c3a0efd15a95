/*
 * Base class that resolves its attribute id once, at construction, through util.AttrResolver.
 */
package app.theme2;

public abstract class ThemedAttributes {
    public final int attrId;
    public final int resolvedValue;

    public ThemedAttributes(int attrId) {
        this.attrId = attrId;
        resolvedValue = util.AttrResolver.resolve(attrId);
    }
}
