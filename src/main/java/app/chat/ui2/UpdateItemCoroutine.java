package app.chat.ui2;

import app.model.AppSettings;
import app.model.ChatInfo;

/**
 * Updates the chat for the id with the given item through the shared repository; it never
 * suspends.
 */
public final class UpdateItemCoroutine extends E8.j_2 implements M8.e_2 {
    public final /* synthetic */ Long id;
    public final /* synthetic */ ChatInfo item;
    public final /* synthetic */ AppSettings profiles;

    public /* synthetic */ UpdateItemCoroutine(AppSettings appSettings, Long l, ChatInfo chatInfo, C8.d_2 continuation) {
        super(2, continuation);
        this.profiles = appSettings;
        this.id = l;
        this.item = chatInfo;
    }

    @Override
    public final C8.d_2 create(Object obj, C8.d_2 continuation) {
        Long id = this.id;
        ChatInfo item = this.item;
        AppSettings profiles = this.profiles;
        return new UpdateItemCoroutine(profiles, id, item, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A fresh copy per call keeps the captured id and item fixed; the body runs once and Unit
        // is returned.
        UpdateItemCoroutine coroutine = (UpdateItemCoroutine) create((X8.B_2) coroutineScope, (C8.d_2) continuation);
        x8.C_2 unit = x8.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        D8.a_2 coroutineSingletons = D8.a_2.COROUTINE_SUSPENDED;
        U8.p_2.U(value);
        // Throws NullPointerException when profiles is null, before the update happens.
        this.profiles.getClass();
        AppSettings.repository.updateChat(this.id, this.item);
        return x8.C_2.a;
    }
}
