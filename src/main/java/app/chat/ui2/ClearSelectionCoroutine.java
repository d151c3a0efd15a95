package app.chat.ui2;

import app.model.AccountRepository;
import app.model.Album;
import app.model.AppSettings;
import app.model.FlagHolder;
import com.ixvinia.common.platform.CoreKt;

/**
 * Updates the count, selects the model's chat and refreshes, in that order, so the refresh sees
 * the new selection.
 */
public final class ClearSelectionCoroutine extends E8.j_2 implements M8.e_2 {
    public final /* synthetic */ Album model;

    public /* synthetic */ ClearSelectionCoroutine(Album model, C8.d_2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final C8.d_2 create(Object obj, C8.d_2 continuation) {
        return new ClearSelectionCoroutine(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSelectionCoroutine coroutine = (ClearSelectionCoroutine) create((X8.B_2) obj, (C8.d_2) obj2);
        x8.C_2 unit = x8.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D8.a_2 coroutineSingletons = D8.a_2.COROUTINE_SUSPENDED;
        A0.Q_2.u(obj);
        AccountRepository repository = AppSettings.repository;
        // Reads model.count and model.chat here; a null model throws before any state changes.
        FlagHolder.update(repository.countState, this.model.count);
        CoreKt.platform().getClass();
        AppSettings.selectedIdState.setValue(this.model.chat.getId());
        CoreKt.platform().getClass();
        repository.refresher.refresh();
        return x8.C_2.a;
    }
}
