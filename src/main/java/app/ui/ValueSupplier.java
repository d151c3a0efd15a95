/*
 * A no-argument callback that returns the provider's current value; both kinds call get the same
 * way, so kind does not change the result.
 */
package app.ui;

import app.ui.compose.ValueProvider;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final ValueProvider provider;

    public ValueSupplier(ValueProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.provider.get();
            default:
                return this.provider.get();
        }
    }
}
