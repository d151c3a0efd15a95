/*
 * Coroutine body that binds an id to a chat request's id in AppSettings.repository. invoke makes a
 * fresh instance through create from the captured values and the given continuation, then runs
 * invokeSuspend once. The body has no suspension point and returns after its single bindServer
 * call.
 */
package app.chat.ui2;

import app.model.AccountRepository;
import app.model.AppSettings;
import app.model.ChatRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Long id;
    public final /* synthetic */ ChatRequest server;
    public final /* synthetic */ AppSettings profiles;

    public /* synthetic */ SetIdCoroutine(AppSettings appSettings, Long l, ChatRequest chatRequest, Continuation continuation) {
        super(2, continuation);
        this.profiles = appSettings;
        this.id = l;
        this.server = chatRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Long id = this.id;
        ChatRequest server = this.server;
        AppSettings profiles = this.profiles;
        return new SetIdCoroutine(profiles, id, server, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SetIdCoroutine coroutine = (SetIdCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = x8.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(value);
        // Throws if profiles is null, even though the repository itself is read from the static
        // AppSettings field.
        this.profiles.getClass();
        AccountRepository repository = AppSettings.repository;
        // The server id is read when the body runs, not when the coroutine is created.
        String id = this.server.getId();
        repository.bindServer(this.id, id);
        return x8.C_2.a;
    }
}
