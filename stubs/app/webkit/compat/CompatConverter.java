// Stands in for androidx.webkit's WebkitToCompatConverter (androidx.webkit is not served): it holds
// the WebView package's converter boundary.
package app.webkit.compat;

public final class CompatConverter {
    /** The package's WebkitToCompatConverterBoundaryInterface. */
    public final Object boundary;

    public CompatConverter(Object boundary) {
        this.boundary = boundary;
    }
}
