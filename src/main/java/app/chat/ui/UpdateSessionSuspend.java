package app.chat.ui;

import app.model.AccountRepository;
import app.model.AppSettings;
import app.model.ChatInfo;
import java.util.List;

/**
 * Pushes the member list to the repository for this room and session.
 */
public final class UpdateSessionSuspend extends E8.SuspendLambda implements M8.Function2 {
    public final List $currentMembers;
    public final Long $roomId;
    public final ChatInfo $session;

    public UpdateSessionSuspend(C8.Continuation continuation, ChatInfo chatInfo, Long l, List list) {
        super(2, continuation);
        this.$roomId = l;
        this.$session = chatInfo;
        this.$currentMembers = list;
    }

    @Override
    public final C8.Continuation create(Object obj, C8.Continuation continuation) {
        return new UpdateSessionSuspend(continuation, this.$session, this.$roomId, this.$currentMembers);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateSessionSuspend updateSessionSuspend = (UpdateSessionSuspend) create(obj, (C8.Continuation) obj2);
        x8.Unit unit = x8.Unit.a;
        updateSessionSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = D8.CoroutineSingletons.COROUTINE_SUSPENDED;
        A0.Q_2.u(obj);
        AccountRepository accountRepository = (AccountRepository) AppSettings.repositoryState.getValue();
        // Does nothing when no repository is set yet, so an early call is silently dropped.
        if (accountRepository != null) {
            String id = this.$session.getId();
            List list = this.$currentMembers;
            // Passes the list captured at creation, not a fresh read.
            accountRepository.updateMembers(this.$roomId, id, list);
        }
        return x8.Unit.a;
    }
}
