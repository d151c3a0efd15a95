// Stands in for the WebView package's statics (androidx.webkit's StaticsBoundaryInterface;
// androidx.webkit is not served), reached through ColorCodec.provider.getStatics().
package app.webkit.compat;

public interface ColorRole {
    boolean isMultiProcessEnabled();
}
