// Stands in for androidx.webkit's WebMessagePortCompat.WebMessageCallbackCompat (androidx.webkit is
// not served): the receiver of a port's messages, as the code passes it on.
package webcompat;

public abstract class CompatMessageCallback {
}
