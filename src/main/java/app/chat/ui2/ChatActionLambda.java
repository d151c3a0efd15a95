/*
 * Click handler for a chat entry that either starts a contact check or marks the chat and disables
 * the control, depending on kind.
 */
package app.chat.ui2;

import app.model.ApiClient;
import app.model.ChatEntry;

import app.ui.AppDispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ChatActionLambda implements Function0 {
    public final int kind;
    public final ChatEntry chatSession;
    public final MutableState enabledState;

    public ChatActionLambda(ChatEntry chatSession, MutableState enabledState, int kind) {
        this.kind = kind;
        this.chatSession = chatSession;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        ChatEntry chatSession = this.chatSession;
        int i = this.kind;
        Unit unit = x8.C_2.a;
        MutableState enabledState = this.enabledState;
        switch (i) {
            case 0:
                // Kind 0 only launches CheckContactSuspend with the entry and state and returns at
                // once; enabledState is handed to it rather than changed here.
                AppDispatchers.launch(new CheckContactSuspend(chatSession, enabledState, null));
                return unit;
            default:
                ApiClient instance = ApiClient.instance;
                // The chat is marked before the state is set to false, so the control turns off
                // only after markChat returns without throwing.
                ApiClient.markChat(chatSession, true);
                enabledState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
