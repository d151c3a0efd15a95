/*
 * Coroutine body that removes the entry keyed by the captured id and the contact's id from the
 * shared account repository, then clears the app's selected id to null. It runs to the end without
 * suspending. invoke makes a fresh copy through create and runs it with Unit.
 */
package app.chat.ui;

import app.compose.Clamps;
import app.model.AccountRepository;
import app.model.AppSettings;
import app.model.Contact;
import com.ixvinia.common.platform.CoreKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long id;
    public final Contact contact;

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Clamps.throwOnFailure(obj);
        AccountRepository accountRepository = AppSettings.accounts;
        long contactId = this.contact.getId();
        // id is a boxed Long and is passed on unchecked together with the contact's id.
        accountRepository.remove(this.id, contactId);
        CoreKt.appSettings().getClass();
        // This runs only after remove returns, so if remove throws, selectedId keeps its old
        // value.
        AppSettings.selectedId.setValue(null);
        unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        ClearIdCoroutine coroutine = (ClearIdCoroutine) create;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearIdCoroutine(this.id, this.contact, continuation);
    }

    public ClearIdCoroutine(Long id, Contact contact, Continuation continuation) {
        super(2, continuation);
        this.id = id;
        this.contact = contact;
    }
}
