// Stands in for androidx.webkit's WebViewFeatureInternal (androidx.webkit is not served): the
// features that the code asks about by field.
package app.webkit.compat;

public final class ThemeDefaults {
    private ThemeDefaults() {
    }

    /** Whether the WebView package can tell if it renders in another process; no framework API has it. */
    public static final FeatureFlag multiProcess = new FeatureFlag("MULTI_PROCESS", "MULTI_PROCESS_QUERY") {
        @Override
        public boolean isSupportedOnDevice() {
            return false;
        }
    };
}
