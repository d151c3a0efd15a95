/*
 * Runs in two steps. With classId 0 it posts, through SessionHelpers.postDelayed, a copy of itself
 * with classId 1 that carries the same settings, timeout, contact and state. When that copy runs,
 * it launches a FetchItemCoroutine with those values through AppDispatchers. Any classId other
 * than 0 behaves like 1.
 */
package app.chat.ui;

import android.support.v4.media.session.SessionHelpers;
import app.model.AppSettings;
import app.model.Contact;
import app.ui.AppDispatchers;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DelayedAction2 implements Function0 {


    // 0 posts a copy of this action with variant 1; 1 launches the coroutine.
    public final int classId;
    public final AppSettings repo;
    public final Long timeout;
    public final Contact contact;
    public final MutableState state;

    public DelayedAction2(AppSettings appSettings, Long l, Contact contact, MutableState mutableState, int i) {
        this.classId = i;
        this.repo = appSettings;
        this.timeout = l;
        this.contact = contact;
        this.state = mutableState;
    }

    @Override // functions.Callback
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Contact contact = this.contact;
                MutableState mutableState = this.state;
                AppSettings appSettings = this.repo;
                // The copy has classId 1, so when it runs it takes the default branch and launches
                // instead of posting again.
                SessionHelpers.postDelayed(new DelayedAction2(appSettings, this.timeout, contact, mutableState, 1));
                return Unit.INSTANCE;
            default:
                Contact contact2 = this.contact;
                MutableState mutableState2 = this.state;
                AppSettings appSettings2 = this.repo;
                // timeout is a boxed Long that may be null; it reaches the coroutine unchanged.
                AppDispatchers.launch(new FetchItemCoroutine(appSettings2, this.timeout, contact2, mutableState2, null));
                return Unit.INSTANCE;
        }
    }
}
