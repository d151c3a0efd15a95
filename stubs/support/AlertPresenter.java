// Stands in for androidx.webkit's WebViewFeature (androidx.webkit is not served): whether a feature
// that the code names is there, from the framework (its API level) or from the WebView package.
package support;

import app.webkit.compat.FeatureFlag;
import app.webkit.compat.FeatureSupportSet;
import app.webkit.compat.ThemeDefaults;

public final class AlertPresenter {
    private AlertPresenter() {
    }

    public static boolean isFeatureSupported(String feature) {
        // Loads the features that are known by field.
        Object known = ThemeDefaults.multiProcess;
        boolean found = false;
        for (Object o : FeatureFlag.ALL_FLAGS) {
            FeatureFlag flag = (FeatureFlag) o;
            if (!flag.name.equals(feature)) continue;
            found = true;
            if (flag.isSupportedOnDevice() || FeatureSupportSet.supportedFeatures.contains(flag.flagName)) return true;
        }
        if (!found) throw new RuntimeException("Unknown feature " + feature);
        return false;
    }
}
