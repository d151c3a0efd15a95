/*
 * Coroutine body that asks the current AccountRepository, if AppSettings holds one, to update the
 * title for a chat id and the item's id, with null as the third argument. Create copies both
 * fields into a new instance, and invoke creates it and runs it in one pass with Unit.
 */
package app.chat.ui;

import app.compose.Clamps;
import app.model.AccountRepository;
import app.model.AppSettings;
import app.model.ChatInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateTitleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long id;
    public final ChatInfo item;

    public UpdateTitleJob(Long l, ChatInfo chatInfo, Continuation continuation) {
        super(2, continuation);
        this.id = l;
        this.item = chatInfo;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateTitleJob(this.id, this.item, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UpdateTitleJob job = (UpdateTitleJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Clamps.throwOnFailure(obj);
        // The repository is read when the body runs, not when the job is built. When none is set
        // the job does nothing and item.getId() is never called, so a null item only fails when a
        // repository exists.
        AccountRepository value = (AccountRepository) AppSettings.accountState.getValue();
        if (value != null) {
            value.updateTitle(this.id, this.item.getId(), null);
        }
        return Unit.INSTANCE;
    }
}
