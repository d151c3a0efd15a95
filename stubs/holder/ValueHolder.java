// Stands in for androidx.webkit's WebMessagePortImpl (androidx.webkit is not served; R8 merged it
// into this holder class of kind 29): a compat message port that holds the framework's port.
package holder;

public final class ValueHolder {
    public final int kind;
    public final boolean flag;
    /** The framework WebMessagePort, null until one is known. */
    public Object value;

    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
