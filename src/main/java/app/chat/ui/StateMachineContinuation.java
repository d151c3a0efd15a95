/*
 * Resumes LoadPageCollector.loadPage after a suspension: invokeSuspend saves the value it resumed
 * with in result, then re-enters loadPage with this object as the continuation.
 */
package app.chat.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationImpl {
    /**
     * Carries an int across a suspension; this class never writes it, so it starts at 0.
     */
    public int savedValue;
    public Object result;
    public final LoadPageCollector collector;
    public int stage;

    public StateMachineContinuation(LoadPageCollector loadPageCollector, Continuation continuation) {
        super(continuation);
        this.collector = loadPageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resumption, so loadPage continues from the saved stage.
        this.stage |= Integer.MIN_VALUE;
        return this.collector.loadPage(0, this);
    }
}
