package app.flow;

import app.ui.SheetManager;
import kotlin.coroutines.Continuation;

public final class EmptyValueSink implements kotlinx.coroutines.flow.FlowCollector {
    public static final EmptyValueSink instance = new EmptyValueSink();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Only a non-null value closes the secondary sheets; null is ignored.
        if (((String) obj) != null) {
            SheetManager.secondary.closeAll();
        }
        return x8.C_2.a;
    }
}
