package app.flow;

import app.ui.SheetManager;

public final class EmptyValueSink implements a9.g_2 {
    public static final EmptyValueSink instance = new EmptyValueSink();

    @Override
    public final Object f(Object obj, C8.d_2 continuation) {
        // Only a non-null value closes the secondary sheets; null is ignored.
        if (((String) obj) != null) {
            SheetManager.secondary.closeAll();
        }
        return x8.C_2.a;
    }
}
