/*
 * An immutable ItemTag subtype that pairs a label string with an integer count, both set at
 * construction.
 */
package app.chat.ui;

public final class TaggedIndex extends ItemTag {
    public final String label;
    public final int count;

    public TaggedIndex(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
