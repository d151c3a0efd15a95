/*
 * Collects a flow of nullable Strings and closes every secondary dialog on each non-null emission.
 * Null values are ignored, and emit returns the Unit value directly.
 */
package app.flow;

import app.ui.DialogHost;
import kotlin.coroutines.Continuation;

public final class EmptyValueSink implements kotlinx.coroutines.flow.FlowCollector {
    public static final EmptyValueSink instance = new EmptyValueSink();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (((String) obj) != null) {
            DialogHost.secondary.closeAll();
        }
        return x8.C_2.a;
    }
}
