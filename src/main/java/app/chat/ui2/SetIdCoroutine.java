package app.chat.ui2;

import app.model.AccountRepository;
import app.model.AppSettings;
import app.model.ChatRequest;

/**
 * Coroutine body that binds the given id to the request's id through the shared repository; it
 * never suspends.
 */
public final class SetIdCoroutine extends E8.j_2 implements M8.e_2 {
    public final /* synthetic */ Long id;
    public final /* synthetic */ ChatRequest server;
    public final /* synthetic */ AppSettings profiles;

    public /* synthetic */ SetIdCoroutine(AppSettings appSettings, Long l, ChatRequest chatRequest, C8.d_2 continuation) {
        super(2, continuation);
        this.profiles = appSettings;
        this.id = l;
        this.server = chatRequest;
    }

    @Override
    public final C8.d_2 create(Object obj, C8.d_2 continuation) {
        Long id = this.id;
        ChatRequest server = this.server;
        AppSettings profiles = this.profiles;
        return new SetIdCoroutine(profiles, id, server, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh copy per call so the captured values stay fixed, then runs the body once
        // and returns Unit whatever it produced.
        SetIdCoroutine coroutine = (SetIdCoroutine) create((X8.B_2) coroutineScope, (C8.d_2) continuation);
        x8.C_2 unit = x8.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        D8.a_2 coroutineSingletons = D8.a_2.COROUTINE_SUSPENDED;
        U8.p_2.U(value);
        // Throws NullPointerException when profiles is null, even though the repository read next
        // is static.
        this.profiles.getClass();
        AccountRepository repository = AppSettings.repository;
        String id = this.server.getId();
        repository.bindServer(this.id, id);
        return x8.C_2.a;
    }
}
