package app.chat.ui2;

import runtime.MutableState;
import app.model.ChatEntry;
import functions.Callback;
import functions.SuspendFunction2;
import util.Unit;

/**
 * Calls the action with the chat and state whatever kind is. Both branches behave the same, and
 * the action's return value is discarded.
 */
public final class BoundInvokeTask implements Callback {
    public final int kind;
    public final SuspendFunction2 action;
    public final ChatEntry context;
    public final MutableState state;

    public BoundInvokeTask(SuspendFunction2 action, ChatEntry context, MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke() {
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
