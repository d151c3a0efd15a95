/*
 * Runs a coroutine body that pushes the current member list for a room and chat to the account
 * repository held in AppSettings.accountState. invoke builds a fresh instance for the given
 * continuation, ignoring its first argument, runs it and returns Unit.
 */
package app.chat.ui;

import app.model.AccountRepository;
import app.model.AppSettings;
import app.model.ChatInfo;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateSessionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $currentMembers;
    public final Long $roomId;
    public final ChatInfo $session;

    /**
     * Arguments arrive as continuation, session, room id, list, and create passes them back in
     * that same order.
     */
    public UpdateSessionSuspend(Continuation continuation, ChatInfo chatInfo, Long l, List list) {
        super(2, continuation);
        this.$roomId = l;
        this.$session = chatInfo;
        this.$currentMembers = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSessionSuspend(continuation, this.$session, this.$roomId, this.$currentMembers);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateSessionSuspend updateSessionSuspend = (UpdateSessionSuspend) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateSessionSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = D8.CoroutineSingletons.COROUTINE_SUSPENDED;
        A0.Q_2.u(obj);
        // accountState can hold null. In that case no update happens and Unit is still returned.
        AccountRepository accountRepository = (AccountRepository) AppSettings.accountState.getValue();
        if (accountRepository != null) {
            // The key comes from the shared AccountRepository.INSTANCE, while updateMembers runs
            // on the repository read from accountState. These need not be the same object.
            String id = AccountRepository.INSTANCE.chatKey(this.$session);
            List list = this.$currentMembers;
            accountRepository.updateMembers(this.$roomId, id, list);
        }
        return Unit.INSTANCE;
    }
}
