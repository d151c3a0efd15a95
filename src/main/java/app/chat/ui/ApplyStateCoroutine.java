/*
 * Coroutine body that copies a freshly loaded album and its progress into shared UI state in one
 * pass without suspending. It syncs the repository's message list from the album and records the
 * album's id as the selected id. It then publishes the item list and pushes the last message id,
 * loaded count, page number, total and limit into their state flows. create copies every captured
 * field into a new instance, and invoke runs that instance's body straight away with Unit.
 */
package app.chat.ui;

import app.model.AccountRepository;
import app.model.Album;
import app.model.AppSettings;
import app.model.FlagHolder;
import app.model.MessageItem;
import app.model.Progress;
import app.util.ResultUtils;
import com.ixvinia.common.platform.CoreKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;

public final class ApplyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountRepository repository;
    public final Album album;
    public final MutableStateFlow itemsFlow;
    public final List items;
    public final MutableStateFlow lastIdFlow;
    public final MutableStateFlow loadedFlow;
    public final Progress progress;
    public final MutableStateFlow pageFlow;
    public final MutableStateFlow totalFlow;
    public final MutableStateFlow limitFlow;

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        MutableState c = this.repository.messageList;
        Album album = this.album;
        // The repository's message state is updated from album.messages first; every later step
        // writes only the selected id and the flows.
        FlagHolder.syncMessages(c, album.messages);
        // The appSettings() result is only null-checked through getClass(); selectedId is then
        // written through the static field, not through that object.
        CoreKt.appSettings().getClass();
        AppSettings.selectedId.setValue(album.info.getId());
        ((kotlinx.coroutines.flow.MutableStateFlow) this.itemsFlow).setValue(this.items);
        List messages = album.messages;
        // With an empty message list lastIdFlow is not written, so it keeps whatever id it held
        // before rather than being cleared.
        if (!messages.isEmpty()) {
            long a = ((MessageItem) y8.m.K0(messages)).message.id;
            Long l = new Long(a);
            kotlinx.coroutines.flow.MutableStateFlow lastId = (kotlinx.coroutines.flow.MutableStateFlow) this.lastIdFlow;
            lastId.getClass();
            lastId.setValue(l);
        }
        Progress progress = this.progress;
        int i = progress.loaded;
        Integer num = new Integer(i);
        kotlinx.coroutines.flow.MutableStateFlow loaded = (kotlinx.coroutines.flow.MutableStateFlow) this.loadedFlow;
        loaded.getClass();
        loaded.setValue(num);
        int i2 = album.page.number;
        Integer num2 = new Integer(i2);
        kotlinx.coroutines.flow.MutableStateFlow page = (kotlinx.coroutines.flow.MutableStateFlow) this.pageFlow;
        page.getClass();
        page.setValue(num2);
        // total is read once and written to two flows, so totalFlow and limitFlow both get
        // progress.total. For example, a total of 40 sets both to 40, while loadedFlow gets
        // progress.loaded.
        int i3 = progress.total;
        Integer num3 = new Integer(i3);
        kotlinx.coroutines.flow.MutableStateFlow total = (kotlinx.coroutines.flow.MutableStateFlow) this.totalFlow;
        total.getClass();
        total.setValue(num3);
        Integer num4 = new Integer(i3);
        kotlinx.coroutines.flow.MutableStateFlow limit = (kotlinx.coroutines.flow.MutableStateFlow) this.limitFlow;
        limit.getClass();
        limit.setValue(num4);
        unit = Unit.INSTANCE;
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument and copies the captured fields; the copy runs at once,
        // and since the body never suspends, Unit is returned directly.
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        ApplyStateCoroutine coroutine = (ApplyStateCoroutine) create;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyStateCoroutine(this.repository, this.album, this.itemsFlow, this.items, this.lastIdFlow,
                this.loadedFlow, this.progress, this.pageFlow, this.totalFlow, this.limitFlow, continuation);
    }

    public ApplyStateCoroutine(AccountRepository accountRepository, Album album,
                               MutableStateFlow stateFlow, List list, MutableStateFlow stateFlow2,
                               MutableStateFlow stateFlow3, Progress progress, MutableStateFlow stateFlow4,
                               MutableStateFlow stateFlow5, MutableStateFlow stateFlow6,
                               Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.repository = accountRepository;
        this.album = album;
        this.itemsFlow = stateFlow;
        this.items = list;
        this.lastIdFlow = stateFlow2;
        this.loadedFlow = stateFlow3;
        this.progress = progress;
        this.pageFlow = stateFlow4;
        this.totalFlow = stateFlow5;
        this.limitFlow = stateFlow6;
    }
}
