/*
 * Coroutine body that copies an album's count into the repository's count state, selects the
 * album's chat by id and then refreshes the repository. invoke creates a new instance with the
 * given continuation and runs the body once to completion.
 */
package app.chat.ui2;

import app.model.AccountRepository;
import app.model.Album;
import app.model.AppSettings;
import app.model.FlagHolder;
import com.ixvinia.common.platform.CoreKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Album model;

    public /* synthetic */ ClearSelectionCoroutine(Album model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSelectionCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSelectionCoroutine coroutine = (ClearSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = x8.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A0.Q_2.u(obj);
        AccountRepository repository = AppSettings.repository;
        // The steps run in a fixed order: count first, then selection, then refresh, so the
        // refresh starts only after both values are set.
        FlagHolder.update(repository.countState, this.model.count);
        // The value returned by CoreKt.platform() is only null-checked; nothing from it is used.
        CoreKt.platform().getClass();
        AppSettings.selectedIdState.setValue(this.model.chat.getId());
        CoreKt.platform().getClass();
        repository.refresher.refresh();
        return x8.C_2.a;
    }
}
