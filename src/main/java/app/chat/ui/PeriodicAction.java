/*
 * Has three behaviours chosen by classId. 0 launches a ScheduleRetryCoroutine and 1 launches a
 * PeriodicCoroutine, both through AppDispatchers with the same timeout, contact, state and
 * callback. Any other value hands SessionHelpers.postRepeating a copy of itself with classId 1, so
 * the posted action launches the PeriodicCoroutine each time it runs.
 */
package app.chat.ui;

import android.support.v4.media.session.SessionHelpers;
import app.model.Contact;
import app.ui.AppDispatchers;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class PeriodicAction implements Function0 {

    // 0 and 1 launch coroutines; any other value posts a copy with variant 1.
    public final int classId;
    public final Long timeout;
    public final Contact contact;
    public final MutableState state;
    public final Function0 block;

    public PeriodicAction(Long l, Contact contact, MutableState mutableState, Function0 callback, int i) {
        this.classId = i;
        this.timeout = l;
        this.contact = contact;
        this.state = mutableState;
        this.block = callback;
    }

    @Override // functions.Callback
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Long l = this.timeout;
                Contact contact = this.contact;
                MutableState mutableState = this.state;
                Function0 callback = this.block;
                // The callback goes to the coroutine unrun; this method only launches and returns
                // Unit.
                AppDispatchers.launch(new ScheduleRetryCoroutine(l, contact, mutableState, callback, null));
                return Unit.INSTANCE;
            case 1:
                Long l2 = this.timeout;
                Contact contact2 = this.contact;
                MutableState mutableState2 = this.state;
                Function0 callback2 = this.block;
                AppDispatchers.launch(new PeriodicCoroutine(l2, contact2, mutableState2, callback2, null));
                return Unit.INSTANCE;
            default:
                // The copy is built with classId 1, so running it launches a coroutine rather than
                // posting another copy.
                SessionHelpers.postRepeating(new PeriodicAction(this.timeout, this.contact, this.state, this.block, 1));
                return Unit.INSTANCE;
        }
    }
}
