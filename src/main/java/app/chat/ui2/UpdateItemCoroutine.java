/*
 * Coroutine body that writes a ChatInfo for an id through AppSettings.repository.updateChat.
 * invoke clones the captured values with the given continuation through create and runs
 * invokeSuspend once; the body has no suspension point.
 */
package app.chat.ui2;

import app.model.AppSettings;
import app.model.ChatInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Long id;
    public final /* synthetic */ ChatInfo item;
    public final /* synthetic */ AppSettings profiles;

    public /* synthetic */ UpdateItemCoroutine(AppSettings appSettings, Long l, ChatInfo chatInfo, Continuation continuation) {
        super(2, continuation);
        this.profiles = appSettings;
        this.id = l;
        this.item = chatInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Long id = this.id;
        ChatInfo item = this.item;
        AppSettings profiles = this.profiles;
        return new UpdateItemCoroutine(profiles, id, item, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        UpdateItemCoroutine coroutine = (UpdateItemCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = x8.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(value);
        // A null profiles throws here, before updateChat runs.
        this.profiles.getClass();
        AppSettings.repository.updateChat(this.id, this.item);
        return x8.C_2.a;
    }
}
