// Stands in for androidx.webkit's WebViewCompat (androidx.webkit is not served): the code reads its
// static state before asking the WebView package, which loads the class; nothing else is called.
package webcompat;

public final class CompatWebView {
    /** The class's static state, read to load it. */
    public static int flags;

    private CompatWebView() {
    }
}
