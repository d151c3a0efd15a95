/*
 * Calls RequestActions.processRequest with the eight values captured at construction whenever it
 * is invoked as a no-argument callback, then finishes.
 */
package app.chat.layout;

import app.model.CIReactionCount;
import app.model.ChatInfo;
import app.model.MessageItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class DelegatedAction implements Function0 {
    public final int mode;

    public DelegatedAction(ChatInfo request, MutableState state, CIReactionCount session, Function0 onDone, MutableState error, Long timestamp, MessageItem account, Function2 callback, int mode) {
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
    public final MutableState state;
    public final CIReactionCount session;
    public final Function0 onDone;
    public final MutableState error;
    public final Long timestamp;
    public final MessageItem account;
    public final Function2 callback;

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode make the identical call with identical arguments, so mode
        // does not change behaviour.
        if (mode == 0) {
            RequestActions.processRequest(request, state, session, onDone, error, timestamp, account, callback);
        } else RequestActions.processRequest(request, state, session, onDone, error, timestamp, account, callback);
        return x8.C_2.a;
    }
}
