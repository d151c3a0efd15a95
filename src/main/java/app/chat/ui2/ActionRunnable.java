/*
 * Bundles a session, chat id, request and callback into a no-argument action whose kind, fixed by
 * the constructor that built it, decides whether invoke launches a ContactSyncCoroutine through
 * AppDispatchers or calls RetryScheduler.handleRequest directly.
 */
package app.chat.ui2;

import app.model.AppSettings;
import app.model.ChatRequest;
import app.ui.AppDispatchers;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
    public final int kind;
    public final AppSettings session;
    public final Long chatId;
    public final ChatRequest request;
    public final Function0 callback;

    /**
     * The order of the parameters picks the behaviour. Session first gives kind 0, which launches
     * the asynchronous coroutine.
     */
    public ActionRunnable(AppSettings session, Long chatId, ChatRequest chatRequest, Function0 callback) {
        this.kind = 0;
        this.session = session;
        this.chatId = chatId;
        this.request = chatRequest;
        this.callback = callback;
    }

    /**
     * Chat id first gives kind 1, which runs RetryScheduler.handleRequest inside invoke itself.
     */
    public ActionRunnable(Long chatId, ChatRequest chatRequest, AppSettings session, Function0 callback) {
        this.kind = 1;
        this.chatId = chatId;
        this.request = chatRequest;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AppSettings session = this.session;
        // Only kind 0 launches, and every other value falls through to the direct call.
        if (kind == 0) {
            AppDispatchers.launch(new ContactSyncCoroutine(session, this.chatId, this.request, this.callback, null));
            return x8.C_2.a;
        }
        RetryScheduler.handleRequest(session, this.chatId, this.request, this.callback);
        return x8.C_2.a;
    }
}
