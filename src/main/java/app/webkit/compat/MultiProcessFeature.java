/*
 * Multi-process flag that narrows the inherited check: it reports on only when the base flag is
 * on, MULTI_PROCESS is supported, and the provider's statics say multi-process is enabled.
 */
package app.webkit.compat;

import support.AlertPresenter;

import webcompat.CompatWebView;

public final class MultiProcessFeature extends VersionedFeature
{
    public MultiProcessFeature(String name, int level, String flagName) {
        super(name, level, flagName);
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = super.isEnabled();

        if (!enabled) {
            return false;
        } else if (!AlertPresenter.isFeatureSupported("MULTI_PROCESS")) {
            return false;
        } else {
            int compatFlags = CompatWebView.flags;
            // Reaching here with ThemeDefaults.multiProcess off is treated as an error rather than
            // false, so it raises UnsupportedOperationException.
            if (!ThemeDefaults.multiProcess.isEnabled()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            ColorCodec colorScheme = ColorCodec.provider;
            ColorRole mWebkitToCompatConverter = colorScheme.getStatics();
            return mWebkitToCompatConverter .isMultiProcessEnabled();
        }
    }
}
