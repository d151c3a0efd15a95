/*
 * Defers a call of a two-argument function with a fixed ChatEntry and MutableState until invoke
 * runs, then returns Unit.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.model.ChatEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BoundInvokeTask implements Function0 {
    public final int kind;
    public final Function2 action;
    public final ChatEntry context;
    public final MutableState state;

    public BoundInvokeTask(Function2 action, ChatEntry context, MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Both branches make the same call with context first and state second, so kind does not
        // change what runs, and whatever action returns is dropped.
        switch (this.kind) {
            case 0:
                {
                    this.action.invoke(this.context, this.state);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.action.invoke(this.context, this.state);
                    return Unit.INSTANCE;
                }
        }
    }
}
