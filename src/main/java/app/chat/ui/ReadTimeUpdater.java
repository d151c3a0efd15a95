/*
 * Runs one of two read-time actions for a chat and contact, chosen by kind. Kind 0 launches a
 * ReadTimeJob with the state, the chat id and the contact's timestamp. Any other kind marks the
 * chat read for the contact through FileResolver and then sets the state to false.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import app.data.FileResolver;
import app.model.Contact;
import app.ui.AppDispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadTimeUpdater implements Function0 {
    public final int kind;
    public final Long chatId;
    public final Contact contact;
    public final MutableState state;

    public ReadTimeUpdater(Long l, Contact contact, MutableState mutableState, int i) {
        this.kind = i;
        this.chatId = l;
        this.contact = contact;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // timestamp is read when invoke runs, not when the updater is built.
                long time = this.contact.timestamp;
                MutableState state = this.state;
                AppDispatchers.launch(new ReadTimeJob(state, this.chatId, time, null, null));
                return Unit.INSTANCE;
            default:
                FileResolver.markRead(this.chatId, this.contact);
                // This runs only after markRead returns, so if markRead throws, the state keeps
                // its value.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
