/*
 * Runs a coroutine body that first calls AccountRepository.swappedItems with the stored room id
 * and the session id, once for each list entry whose item status is active. It then syncs content
 * info for the room, using the chat of one entry picked from the list by a helper. invoke builds a
 * fresh instance bound to the given continuation, ignoring its first argument, and runs
 * invokeSuspend on it.
 */
package app.chat.ui;

import app.model.AccountRepository;
import app.model.AppSettings;
import app.model.ChatInfo;
import app.chat.ui.ChatItem2;
import app.model.ItemEntry;
import com.ixvinia.common.platform.CoreKt;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LeaveRoomsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $items;
    public final Long $roomId;
    public final ChatInfo $session;

    public LeaveRoomsSuspend(Continuation continuation, ChatInfo chatInfo, Long l, List list) {
        super(2, continuation);
        this.$items = list;
        this.$roomId = l;
        this.$session = chatInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LeaveRoomsSuspend(continuation, this.$session, this.$roomId, this.$items);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling lambdas, this returns invokeSuspend's own result, which can be null.
        return ((LeaveRoomsSuspend) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = D8.CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        // The same room id and session id are passed for each active entry. Entries whose status
        // is not active are skipped entirely.
        Iterator it = this.$items.iterator();
        Long l = this.$roomId;
        while (it.hasNext()) {
            ChatItem2 chatItem2 = ((ItemEntry) it.next()).item;
            if (chatItem2.status.isActive()) {
                // The return value of getAppSettings is discarded, and the static
                // AppSettings.Companion is passed instead.
                CoreKt.getAppSettings();
                AccountRepository.swappedItems(AppSettings.Companion, l, this.$session.getId());
            }
        }
        // If the picked entry, its item or that item's chat is null, no sync happens and the
        // method returns null rather than Unit.
        ItemEntry itemEntry = (ItemEntry) y8.m.L0(this.$items);
        if (itemEntry != null) {
            ChatItem2 chatItem = itemEntry.item;
            if (chatItem != null) {
                ChatInfo chatInfo = chatItem.chat;
                if (chatInfo != null) {
                    CoreKt.getAppSettings();
                    AppSettings.Companion.syncContentInfo(l, chatInfo);
                    return Unit.INSTANCE;
                }
            }
        }
        return null;
    }
}
