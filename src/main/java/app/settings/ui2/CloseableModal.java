/*
 * Adapts a four-argument composable call, with a StateCache receiver and a close callback, to
 * ChatSectionsKt.showCloseable.
 */
package app.settings.ui2;

import androidx.compose.runtime.Composer;
import app.checks.ParamChecks;
import app.ui.StateCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class CloseableModal implements Function4 {
    public static final CloseableModal INSTANCE = new CloseableModal();

    @Override
    public final Object invoke(Object cache, Object onClose, Object composer, Object changed) {
        StateCache receiver = (StateCache) cache;
        Function0 close = (Function0) onClose;
        // The int from ParamChecks.checkedInt is shifted right 3 and masked with 0xe, e.g. 54
        // gives 6.
        ChatSectionsKt.showCloseable(close, (Composer) composer, ParamChecks.checkedInt((Number) changed, receiver, "$this$showModalCloseable", close, "close") >> 3 & 0xe);
        return Unit.INSTANCE;
    }
}
