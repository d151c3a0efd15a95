/*
 * Holds the suspended state of LayoutAwaitJob.awaitLayout: the owning job, the resumed result and
 * a label. On resume it calls awaitLayout again with itself.
 */
package app.settings.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LayoutAwaitJob owner;

    public OwnerContinuation(LayoutAwaitJob var1, Continuation var2) {
        super(var2);
        this.owner = var1;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        this.label |= -2147483648;
        return owner.awaitLayout(this);
    }
}
