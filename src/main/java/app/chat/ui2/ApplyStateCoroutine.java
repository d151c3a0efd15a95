/*
 * Coroutine body that links an id to a server key in AppSettings.repository and, when asked,
 * clears the selected id. The key is the contact's id when a contact is given; otherwise it is the
 * string that FlagHolder.toIdString makes from lastRead. invoke builds a fresh copy through create
 * and runs invokeSuspend once, and that run finishes without suspending.
 */
package app.chat.ui2;

import app.model.AppSettings;
import app.model.FlagHolder;
import app.model.Contact;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Contact entry;
    public final /* synthetic */ Long id;
    public final /* synthetic */ long lastRead;
    /**
     * When true, invokeSuspend also sets AppSettings.selectedIdState to null after the binding.
     */
    public final /* synthetic */ boolean localOnly;
    public final /* synthetic */ AppSettings profiles;

    public /* synthetic */ ApplyStateCoroutine(Contact entry, AppSettings profiles, Long id, long lastRead, boolean localOnly, Continuation continuation) {
        super(2, continuation);
        this.entry = entry;
        this.profiles = profiles;
        this.id = id;
        this.lastRead = lastRead;
        this.localOnly = localOnly;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long lastRead = this.lastRead;
        boolean localOnly = this.localOnly;
        return new ApplyStateCoroutine(this.entry, this.profiles, this.id, lastRead, localOnly, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ApplyStateCoroutine coroutine = (ApplyStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = x8.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(value);
        Long id = this.id;
        Contact entry = this.entry;
        AppSettings profiles = this.profiles;
        // A null entry falls back to lastRead, so the id is bound in either case; when entry is
        // present, lastRead is not used.
        if (entry != null) {
            // A null profiles throws here, even though the repository is read from the static
            // AppSettings field.
            profiles.getClass();
            AppSettings.repository.bindServer(id, entry.getId());
        } else {
            profiles.getClass();
            AppSettings.repository.bindServer(id, FlagHolder.toIdString(this.lastRead));
        }
        if (this.localOnly) {
            profiles.getClass();
            AppSettings.selectedIdState.setValue(null);
        }
        return x8.C_2.a;
    }
}
