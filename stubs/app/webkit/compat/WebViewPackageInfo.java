// Stands in for androidx.webkit's WebViewCompat.getCurrentWebViewPackage (androidx.webkit is not
// served), on the framework's WebView.
package app.webkit.compat;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

public final class WebViewPackageInfo {
    private WebViewPackageInfo() {
    }

    /** The WebView package in use, null when the platform does not tell it (below API level 26). */
    public static PackageInfo getPackageInfo() {
        return Build.VERSION.SDK_INT >= 26 ? WebView.getCurrentWebViewPackage() : null;
    }
}
