// Stands in for androidx.webkit's WebViewCompat.VisualStateCallback (androidx.webkit is not served),
// as the code passes it on.
package webcompat;

public interface CompatVisualStateCallback {
}
