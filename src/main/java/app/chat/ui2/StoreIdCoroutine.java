/*
 * Coroutine body that binds an id in AppSettings.repository to the key that
 * AccountRepository.chatKey derives from a GroupInfo. invoke copies the captured values into a new
 * instance with the given continuation and runs the body once. The body returns after its single
 * bindServer call without suspending.
 */
package app.chat.ui2;

import app.model.AccountRepository;
import app.model.AppSettings;
import app.model.GroupInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StoreIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Long id;
    public final /* synthetic */ GroupInfo config;
    public final /* synthetic */ AppSettings profiles;

    /**
     * The continuation comes first here, unlike the other coroutines in this package, where it
     * comes last; create keeps this order.
     */
    public /* synthetic */ StoreIdCoroutine(Continuation continuation, AppSettings profiles, GroupInfo config, Long id) {
        super(2, continuation);
        this.profiles = profiles;
        this.id = id;
        this.config = config;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Long id = this.id;
        GroupInfo config = this.config;
        return new StoreIdCoroutine(continuation, this.profiles, config, id);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StoreIdCoroutine coroutine = (StoreIdCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = x8.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(value);
        this.profiles.getClass();
        AccountRepository repository = AppSettings.repository;
        // The key is derived when the body runs, from the config captured at construction.
        String id = AccountRepository.chatKey(this.config);
        repository.bindServer(this.id, id);
        return x8.C_2.a;
    }
}
