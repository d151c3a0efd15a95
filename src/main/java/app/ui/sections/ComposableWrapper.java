/*
 * Restart lambda for a composable: invoking it with a Composer reruns one of two composables,
 * chosen by kind, with the two captured Function1 values and the saved changed flags.
 */
package app.ui.sections;

import tracing.TraceHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposableWrapper implements Function2 {

    public final int kind;
    public final Function1 first;
    public final Function1 second;

    public final int changed;

    public ComposableWrapper(Function1 first, Function1 second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) flags).intValue();

        // Kind 0 calls TraceHelper.trace; every other kind value, not only 1, calls
        // ActionDialogs.show.
        switch (kind) {
            case 0:
                // The flags argument to invoke is unboxed but unused; only the stored changed
                // value, with its lowest bit set, is passed through F0.b_2.C.
                int f = F0.b_2.C(changed | 1);
                TraceHelper.trace(first, second, composer, f);
                return Unit.INSTANCE;

            default:
                int updated = F0.b_2.C(changed | 1);
                ActionDialogs.show(first, second, composer, updated);
                return Unit.INSTANCE;
        }
    }
}
