package app.chat.layout;

import app.model.CIReactionCount;
import app.model.ChatInfo;
import app.model.MessageItem;

/**
 * Both modes call RequestActions.processRequest with the same arguments, so mode has no effect on
 * what runs.
 */
public final class DelegatedAction implements M8.a_2 {
    public final int mode;

    public DelegatedAction(ChatInfo request, F0.Z_2 state, CIReactionCount session, M8.a_2 onDone, F0.Z_2 error, Long timestamp, MessageItem account, M8.e_2 callback, int mode) {
        this.mode = mode;
        this.request = request;
        this.state = state;
        this.session = session;
        this.onDone = onDone;
        this.error = error;
        this.timestamp = timestamp;
        this.account = account;
        this.callback = callback;
    }

    public final ChatInfo request;
    public final F0.Z_2 state;
    public final CIReactionCount session;
    public final M8.a_2 onDone;
    public final F0.Z_2 error;
    public final Long timestamp;
    public final MessageItem account;
    public final M8.e_2 callback;

    @Override
    public final Object invoke() {
        if (mode == 0) {
            RequestActions.processRequest(request, state, session, onDone, error, timestamp, account, callback);
        } else RequestActions.processRequest(request, state, session, onDone, error, timestamp, account, callback);
        return x8.C_2.a;
    }
}
