/*
 * Takes a Long and launches a job with it, the id and the user; kind 0 launches SuspendSessionJob,
 * and any other kind launches SuspendSendJob.
 */
package app.chat.ui;

import app.model.User2;
import app.ui.AppDispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeCallback implements Function1 {
    public final int kind;
    public final Long id;
    public final User2 user;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Long: a null throws when unboxed, and any other type
        // throws on the cast.
        long longValue = (Long) obj;
        switch (this.kind) {
            case 0:
                AppDispatchers.launch(new SuspendSessionJob(this.id, this.user, longValue, null));
                return Unit.INSTANCE;
            default:
                AppDispatchers.launch(new SuspendSendJob(this.id, this.user, longValue, null));
                return Unit.INSTANCE;
        }
    }

    public TimeCallback(Long l, User2 user, int i) {
        super();
        this.kind = i;
        this.id = l;
        this.user = user;
    }
}
