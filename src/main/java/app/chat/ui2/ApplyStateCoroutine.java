package app.chat.ui2;

import app.model.AppSettings;
import app.model.FlagHolder;
import app.model.MemberContact;

/**
 * Binds the id to the entry's id, or to the string form of lastRead when entry is null; localOnly
 * then clears the selection.
 */
public final class ApplyStateCoroutine extends E8.j_2 implements M8.e_2 {
    public final /* synthetic */ MemberContact entry;
    public final /* synthetic */ Long id;
    public final /* synthetic */ long lastRead;
    public final /* synthetic */ boolean localOnly;
    public final /* synthetic */ AppSettings profiles;

    public /* synthetic */ ApplyStateCoroutine(MemberContact entry, AppSettings profiles, Long id, long lastRead, boolean localOnly, C8.d_2 continuation) {
        super(2, continuation);
        this.entry = entry;
        this.profiles = profiles;
        this.id = id;
        this.lastRead = lastRead;
        this.localOnly = localOnly;
    }

    @Override
    public final C8.d_2 create(Object obj, C8.d_2 continuation) {
        long lastRead = this.lastRead;
        boolean localOnly = this.localOnly;
        return new ApplyStateCoroutine(this.entry, this.profiles, this.id, lastRead, localOnly, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ApplyStateCoroutine coroutine = (ApplyStateCoroutine) create((X8.B_2) coroutineScope, (C8.d_2) continuation);
        x8.C_2 unit = x8.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        D8.a_2 coroutineSingletons = D8.a_2.COROUTINE_SUSPENDED;
        U8.p_2.U(value);
        Long id = this.id;
        MemberContact entry = this.entry;
        AppSettings profiles = this.profiles;
        if (entry != null) {
            profiles.getClass();
            AppSettings.repository.bindServer(id, entry.getId());
        } else {
            profiles.getClass();
            // With no entry, lastRead is turned into the id string, so the binding always gets
            // some id.
            AppSettings.repository.bindServer(id, FlagHolder.toIdString(this.lastRead));
        }
        // The selection is cleared only after the binding, so readers never see a cleared
        // selection with the old binding.
        if (this.localOnly) {
            profiles.getClass();
            AppSettings.selectedIdState.setValue(null);
        }
        return x8.C_2.a;
    }
}
