/*
 * Holds the full argument list of ComposeWidgets.callView so the call can be replayed as a
 * Function2 taking a Composer and a changed value. Apart from the composer and the recomputed
 * flags, invoke passes the stored values back in the constructor's parameter order. It adds the
 * stored defaultBits unchanged as the final argument.
 */
package app.call.messages;

import app.server.ComposeWidgets;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ScopedLambda implements Function2 {
    public final boolean arg0;
    public final Function0 arg1;
    public final Function1 arg2;
    public final Function0 arg3;
    public final Function0 arg4;
    public final Function0 arg5;
    public final Function0 arg6;
    public final List arg7;
    public final MutableState arg8;
    public final CallSession owner;
    public final int changedBits;
    public final int defaultBits;

    public ScopedLambda(CallSession owner, List items, MutableState state, boolean arg0, Function0 arg1, Function0 arg2, Function1 arg3, Function0 arg4, Function0 arg5, Function0 arg6, int changedBits, int defaultBits) {
        this.owner = owner;
        this.arg7 = items;
        this.arg8 = state;
        this.arg0 = arg0;
        this.arg1 = arg1;
        // Constructor parameters arg2 and arg3 are stored crosswise, into fields arg3 and arg2.
        // invoke reads them back crosswise too, so callView still gets the Function0 before the
        // Function1, just as the constructor received them. Swapping only one side would break the
        // casts.
        this.arg3 = arg2;
        this.arg2 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        Composer local3 = (Composer) composer;
        ((Integer) $changed).getClass();
        // Only changedBits gets its lowest bit set. defaultBits is forwarded exactly as given.
        final int flags = F0.b_2.C(changedBits | 1);
        CallSession owner = this.owner;
        List items = this.arg7;
        MutableState state = this.arg8;
        boolean arg0 = this.arg0;
        Function0 arg1 = this.arg1;
        Function0 arg2 = this.arg3;
        Function1 arg3 = this.arg2;
        Function0 arg4 = this.arg4;
        Function0 arg5 = this.arg5;
        Function0 arg6 = this.arg6;
        ComposeWidgets.callView(owner, items, state, arg0, arg1, arg2, arg3, arg4, arg5, arg6, local3, flags, defaultBits);
        return x8.C_2.a;
    }
}
