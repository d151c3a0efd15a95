/*
 * Coroutine body that clears the flags of an AccountRepository. invoke builds a fresh instance via
 * create, keeping the same repository, and runs invokeSuspend with Unit; the body calls U8.p_2.U
 * on the incoming result, then FlagHolder.clear on request.flags, and returns Unit without
 * suspending.
 */
package app.chat.ui2;

import app.model.AccountRepository;

import app.model.FlagHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountRepository request;

    public ChatRefreshCoroutine(AccountRepository accountRepository, Continuation continuation) {
        super(2, continuation);
        this.request = accountRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatRefreshCoroutine(this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        FlagHolder.clear(this.request.flags);
        return x8.C_2.a;
    }
}
