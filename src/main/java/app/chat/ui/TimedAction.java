/*
 * Runs in two steps. With classId 0 it hands SessionHelpers.postAction a copy of itself with
 * classId 1 and the same settings, timeout, contact, state and callback. That copy, or any
 * instance whose classId is not 0, launches a TimedCoroutine with those values through
 * AppDispatchers.
 */
package app.chat.ui;

import android.support.v4.media.session.SessionHelpers;
import app.model.AppSettings;
import app.model.Contact;
import app.ui.AppDispatchers;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class TimedAction implements Function0 {


    // 0 posts a copy of this action with variant 1; 1 launches the coroutine.
    public final int classId;
    public final AppSettings repo;
    public final Long timeout;
    public final Contact contact;
    public final MutableState state;
    public final Function0 block;

    public TimedAction(AppSettings appSettings, Long l, Contact contact, MutableState mutableState, Function0 callback, int i) {
        this.classId = i;
        this.repo = appSettings;
        this.timeout = l;
        this.contact = contact;
        this.state = mutableState;
        this.block = callback;
    }

    @Override // functions.Callback
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Contact contact = this.contact;
                MutableState mutableState = this.state;
                Function0 callback = this.block;
                AppSettings appSettings = this.repo;
                // The copy is built with classId 1, so the posted action launches instead of
                // posting again.
                SessionHelpers.postAction(new TimedAction(appSettings, this.timeout, contact, mutableState, callback, 1));
                return Unit.INSTANCE;
            default:
                Contact contact2 = this.contact;
                MutableState mutableState2 = this.state;
                Function0 callback2 = this.block;
                AppSettings appSettings2 = this.repo;
                // The callback is passed to the coroutine and is not run here.
                AppDispatchers.launch(new TimedCoroutine(appSettings2, this.timeout, contact2, mutableState2, callback2, null));
                return Unit.INSTANCE;
        }
    }
}
