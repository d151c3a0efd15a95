// Stands in for androidx.webkit's WebMessageCompat (androidx.webkit is not served): a message's
// text and the ports that it carries (null when it carries none).
package webcompat;

import holder.ValueHolder;

public final class CompatWebMessage {
    public final String data;
    public final ValueHolder[] ports;

    public CompatWebMessage(String data, ValueHolder[] ports) {
        this.data = data;
        this.ports = ports;
    }
}
