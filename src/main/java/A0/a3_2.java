package A0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * a3_2: a collector class that R8 merged from several lambdas (kind picks the body). Kind 12 hands
 * every value on to the collector it wraps (LoadScope's LayoutAwaitJob); f is the body, which the
 * continuations of a suspended emit re-enter.
 */
public final class a3_2 implements FlowCollector<Object> {
    public final Object target;
    public final int kind;

    public a3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return f(value, completion);
    }

    @SuppressWarnings("unchecked")
    public Object f(Object value, Continuation completion) {
        if (kind == 12) {
            return ((FlowCollector<Object>) target).emit(value, completion);
        }
        throw new IllegalStateException("no collector body of kind " + kind);
    }
}
