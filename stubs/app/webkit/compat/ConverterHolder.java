// Stands in for androidx.webkit's WebViewGlueCommunicator converter holder (androidx.webkit is not
// served): the converter, made from the provider when first used.
package app.webkit.compat;

public final class ConverterHolder {
    public static final CompatConverter converter = new CompatConverter(ColorCodec.provider.getConverterBoundary());

    private ConverterHolder() {
    }
}
