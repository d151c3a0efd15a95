package app.chat.ui2;

import app.model.AccountRepository;
import app.model.AppSettings;
import app.model.GroupInfo;

/**
 * Same binding as SetIdCoroutine but takes the id from a GroupInfo; the constructor takes the
 * continuation first.
 */
public final class StoreIdCoroutine extends E8.j_2 implements M8.e_2 {
    public final /* synthetic */ Long id;
    public final /* synthetic */ GroupInfo config;
    public final /* synthetic */ AppSettings profiles;

    public /* synthetic */ StoreIdCoroutine(C8.d_2 continuation, AppSettings profiles, GroupInfo config, Long id) {
        super(2, continuation);
        this.profiles = profiles;
        this.id = id;
        this.config = config;
    }

    @Override
    public final C8.d_2 create(Object obj, C8.d_2 continuation) {
        Long id = this.id;
        GroupInfo config = this.config;
        return new StoreIdCoroutine(continuation, this.profiles, config, id);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StoreIdCoroutine coroutine = (StoreIdCoroutine) create((X8.B_2) coroutineScope, (C8.d_2) continuation);
        x8.C_2 unit = x8.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        D8.a_2 coroutineSingletons = D8.a_2.COROUTINE_SUSPENDED;
        U8.p_2.U(value);
        // Throws NullPointerException when profiles is null before anything is bound.
        this.profiles.getClass();
        AccountRepository repository = AppSettings.repository;
        String id = this.config.getId();
        repository.bindServer(this.id, id);
        return x8.C_2.a;
    }
}
