/*
 * Saves the suspended state of ThemeHost.resolve. On resumption it keeps the result and sets the
 * sign bit of state, so resolve can tell a resumed call from a first call.
 */
package app.theme2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HostResolveContinuation extends ContinuationImpl {
    public final ThemeHost owner;
    public int label;
    public Object result;
    public int state;
    public ThemeHost host;

    public HostResolveContinuation(ThemeHost owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state = this.state | 0x80000000;
        // Calling resolve again with this object lets it carry on from the label saved here.
        return owner.resolve(this);
    }
}
