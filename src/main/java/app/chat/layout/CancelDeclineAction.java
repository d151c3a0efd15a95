/*
 * Sends a cancel or decline response for a request. Mode 0 sends the cancelled command and every
 * other mode sends the declined command, each passing all stored fields unchanged to
 * RequestActions.sendResponse.
 */
package app.chat.layout;

import app.model.AccountRepository;
import app.model.Album;
import app.model.MessageItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CancelDeclineAction implements Function0 {
    public final int mode;

    public CancelDeclineAction(boolean flag, CoroutineScope scope, Album request, MessageItem account, AccountRepository session, Function2 callback, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.scope = scope;
        this.request = request;
        this.account = account;
        this.session = session;
        this.callback = callback;
    }

    public final boolean flag;
    public final CoroutineScope scope;
    public final Album request;
    public final MessageItem account;
    public final AccountRepository session;
    public final Function2 callback;

    @Override
    public final Object invoke() {
        // The two branches differ only in the command text handed to sendResponse.
        if (mode != 0) {
            String command = "EXAMPLEAPP::DECLINED::Declined";
            RequestActions.sendResponse(flag, scope, request, account, session, callback, command);
        } else {
            String command = "EXAMPLEAPP::CANCELLED::Cancelled";
            RequestActions.sendResponse(flag, scope, request, account, session, callback, command);
        }
        return x8.C_2.a;
    }
}
