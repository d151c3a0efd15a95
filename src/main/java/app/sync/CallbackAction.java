/*
 * Hands the captured member's peerId, read at the moment of invocation, to a one-argument callback
 * and returns Unit, dropping whatever the callback returns.
 */
package app.sync;

import app.model.GroupMember;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Passes the member's peer id to the handler.
public final class CallbackAction implements Function0 {
    public final int mode;
    public final Function1 handler;
    public final GroupMember msg;

    public CallbackAction(Function1 handler, GroupMember msg, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.msg = msg;
    }

    @Override
    public Object invoke() {
        // Both branches have the same body, so the mode value never changes the outcome.
        switch (mode) {
            case 0:
                String peerId4 = msg.peerId;
                handler.invoke(peerId4);
                return Unit.INSTANCE;
            default:
                String peerId3 = msg.peerId;
                handler.invoke(peerId3);
                return Unit.INSTANCE;
        }
    }
}
