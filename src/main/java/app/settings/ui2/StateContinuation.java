/*
 * Holds the suspended state of Fetcher.fetch: the owning fetcher, the resumed result and a label.
 * On resume it calls fetch with a null first argument and itself.
 */
package app.settings.ui2;

import app.compose.Fetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Fetcher owner;

    public StateContinuation(Fetcher var1, Continuation var2) {
        super(var2);
        this.owner = var1;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        this.label |= -2147483648;
        return owner.fetch(null, this);
    }
}
