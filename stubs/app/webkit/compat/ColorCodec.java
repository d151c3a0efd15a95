// Stands in for androidx.webkit's WebViewProviderFactory as WebViewGlueCommunicator hands it out
// (androidx.webkit is not served). The framework's WebView here has no support library, so the
// provider is androidx.webkit's one for such a WebView package: it offers no features, and what
// only the support library can do throws.
package app.webkit.compat;

public final class ColorCodec {
    /** The WebView package's provider. */
    public static final ColorCodec provider = new ColorCodec();

    private static final String[] NO_FEATURES = new String[0];

    private ColorCodec() {
    }

    /** The support-library features of the WebView package: none. */
    public String[] getFeatures() {
        return NO_FEATURES;
    }

    /** The package's statics; there are none without the support library. */
    public ColorRole getStatics() {
        throw new UnsupportedOperationException("the WebView package has no support library");
    }

    /** The package's converter of framework objects; there is none without the support library. */
    public Object getConverterBoundary() {
        throw new UnsupportedOperationException("the WebView package has no support library");
    }
}
