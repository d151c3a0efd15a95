package app.chat.ui2;

import app.model.AccountRepository;

import app.model.FlagHolder;

/**
 * Coroutine that clears the request's flags.
 */
public final class ChatRefreshCoroutine extends E8.j_2 implements M8.e_2 {
    public final AccountRepository request;

    public ChatRefreshCoroutine(AccountRepository accountRepository, C8.d_2 continuation) {
        super(2, continuation);
        this.request = accountRepository;
    }

    @Override
    public final C8.d_2 create(Object obj, C8.d_2 continuation) {
        return new ChatRefreshCoroutine(this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatRefreshCoroutine) create((X8.B_2) obj, (C8.d_2) obj2)).invokeSuspend(x8.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D8.a_2 coroutineSingletons = D8.a_2.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the flags are touched.
        U8.p_2.U(obj);
        FlagHolder.clear(this.request.flags);
        return x8.C_2.a;
    }
}
