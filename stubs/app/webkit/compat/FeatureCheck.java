// Stands in for androidx.webkit's ConditionallySupportedFeature (androidx.webkit is not served): a
// WebView feature that is there or not on this device and WebView package.
package app.webkit.compat;

public interface FeatureCheck {
    boolean isEnabled();
}
