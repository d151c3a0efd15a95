/*
 * Captures four arguments and a flag word so that one of many composables can be called later as a
 * Function2 of a Composer and an int. Three constructors fix caseIndex at 2, 25 or 27. The rest
 * take caseIndex as a parameter and differ only in which parameter fills which slot. invoke
 * ignores its int argument, reads the fields into locals and prepares the flags. It then calls the
 * callee for caseIndex 0 to 28, or the default one otherwise, casting each slot back to the
 * callee's type and returning Unit. Each case passes the slots in the same order as one
 * constructor's parameters, so using that constructor lets a caller list arguments in the callee's
 * own order.
 */
package app.chat.ui;

import app.callbacks.SectionRowRenderer;
import app.callbacks.SettingsRowRenderer;
import app.chat.ui2.RetryScheduler;
import app.chat.ui3.MessageSearchKt;
import app.defaults.DefaultValues;
import app.desktop.ContentRenderer;
import app.desktop.SettingsScreen;
import app.chat.ui3.AppHelpers;
import app.model.AccountRepository;
import app.model.Action;
import app.model.Album;
import app.model.AppSettings;
import app.model.AppStateHolder;
import app.model.ChatEntry;
import app.model.ChatInfo;
import app.model.ChatLayoutState;
import app.model.ConnSettings;
import app.model.FullChatPreferences;
import app.model.GroupInfo;
import app.model.GroupMember;
import app.model.MessageItem;
import app.model.Modifier;
import app.model.CIFile;
import app.model.Reaction;
import app.model.SectionSource;
import app.model.SettingsFlag;
import app.server.ComposeWidgets;
import app.settings.ui2.ItemRow;
import app.sync.SyncComposables;
import app.ui.StateCache;
import app.ui.common.GasPriceSourcesKt;
import chatlist.ChatListItems;
import content.ContentHolder;
import dialogs.DialogRenderer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ImageBitmap;
import icons.IconFactory;
import items.ItemList;
import lists.ListRenderer;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import time.Time;
import kotlin.Unit;

import java.util.List;

/**
 * Invokes one of several composables, selected by {@code caseIndex}, with the captured arguments.
 */
public final class ComposableLambdaAdapter implements Function2 {

    /**
     * Selects the callee in invoke. Values 0 to 28 have their own cases, and 29 or any other value
     * reaches the default ItemRow.itemEntry call.
     */
    public final int caseIndex;

    /**
     * Slot names mark storage, not argument position. For example, case 2 passes firstArg third,
     * after secondArg and thirdArg.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Stored unchanged; each invoke derives a fresh flag value from it.
     */
    public final int changedFlags;

    /**
     * Fills the slots in plain order, first to fourth. Cases 10, 12, 17 to 22, 26, 28 and the
     * default pass them to their callees in this order.
     */
    public ComposableLambdaAdapter(int changedFlags, int caseIndex, Object first, Object second, Object third, Object fourth) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex 2 for MessageSearchKt.searchScreen, which takes the two states first and
     * then the Function2 values named first and fourth.
     */
    public ComposableLambdaAdapter(MutableState second, MutableState third, Function2 first, Function2 fourth, int changedFlags) {
        this.caseIndex = 2;
        this.secondArg = second;
        this.thirdArg = third;
        this.firstArg = first;
        this.fourthArg = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex 27. b_2.j receives the state, then the ChatLayoutState named first, then the
     * one named third, then the Function1, the same order as here.
     */
    public ComposableLambdaAdapter(MutableState second, ChatLayoutState first, ChatLayoutState third, Function1 fourth, int changedFlags) {
        this.caseIndex = 27;
        DefaultValues defaults = DefaultValues.INSTANCE;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Order second, first, third, fourth, used by cases 9 and 11, where the state in the second
     * slot is the callee's first argument. The MutableState type is enforced here; the other slots
     * are checked only by the casts in invoke.
     */
    public ComposableLambdaAdapter(MutableState second, Object first, Object third, Function0 fourth, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseIndex 25. DialogRenderer.dialog takes the three states in the order fourth,
     * second, third, and then the Function1 stored as first.
     */
    public ComposableLambdaAdapter(MutableState fourth, MutableState second, MutableState third, Function1 first, int changedFlags) {
        this.caseIndex = 25;
        this.fourthArg = fourth;
        this.secondArg = second;
        this.thirdArg = third;
        this.firstArg = first;
        this.changedFlags = changedFlags;
    }

    /**
     * Order first, second, fourth, third, matching cases 0, 4 and 23. For case 23 the value for
     * the fourth slot is cast to SettingsFlag and the one for the third slot to MutableState.
     */
    public ComposableLambdaAdapter(Object first, MutableState second, Object fourth, MutableState third, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.thirdArg = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Order first, fourth, second, third, matching cases 1, 3, 5 and 24. For case 1 the callee's
     * second argument is the AccountRepository, cast from fourthArg.
     */
    public ComposableLambdaAdapter(Object first, Object fourth, MutableState second, Object third, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.fourthArg = fourth;
        this.secondArg = second;
        this.thirdArg = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Order first, third, fourth, second, matching cases 6, 7, 8 and 13 to 16, whose callees all
     * take the MutableState from the second slot last.
     */
    public ComposableLambdaAdapter(Object first, Object third, Object fourth, MutableState second, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.secondArg = second;
        this.changedFlags = changedFlags;
    }

    /**
     * A null slot passes its cast and reaches the callee as null. A slot holding the wrong type
     * throws ClassCastException before the callee is entered.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Each field is read once into a local, and every case builds its call from these locals.
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        int flags = this.changedFlags;
        switch (this.caseIndex) {
            case 0: {
                // ORs 1 into the stored flags, so 0 becomes 1 and 4 becomes 5, then passes the
                // result through ComposeUtil.updateChangedFlags. Every case repeats this step.
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                SettingsStore.settingsRow((androidx.compose.ui.Modifier) first, (MutableState) second, (MutableState) fourth, (MutableState) third, (Composer) composer, i);
                return unit;
            }
            case 1: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                AccountRows.groupAccountRow((GroupInfo) first, (AccountRepository) fourth, (MutableState) second, (MutableState) third, (Composer) composer, i);
                return unit;
            }
            case 2: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                MessageSearchKt.searchScreen((MutableState) second, (MutableState) third, (Function2) first, (Function2) fourth, (Composer) composer, i);
                return unit;
            }
            case 3: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                SyncComposables.syncAccountRow((AccountRepository) first, (Modifier) fourth, (MutableState) second, (MutableState) third, (Composer) composer, i);
                return unit;
            }
            case 4: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                SyncComposables.syncStatusRow((Modifier) first, (MutableState) second, (MutableState) fourth, (MutableState) third, (Composer) composer, i);
                return unit;
            }
            case 5: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                SectionRowRenderer.sectionRow((GroupInfo) first, (MutableState) fourth, (MutableState) second, (Function0) third, (Composer) composer, i);
                return unit;
            }
            case 6: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                SettingsRowRenderer.settingsRow((AppSettings) first, (GroupInfo) third, (MutableState) fourth, (MutableState) second, (Composer) composer, i);
                return unit;
            }
            case 7: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                MessageSearchKt.accountResultRow((StateCache) first, (AccountRepository) third, (Modifier) fourth, (MutableState) second, (Composer) composer, i);
                return unit;
            }
            case 8: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                // The first slot is cast to a boxed Long, so it must hold a Long rather than an
                // Integer or the cast fails. The same holds for cases 13, 16, 21 and 23.
                MessageSearchKt.actionResultRow((Long) first, (Action) third, (Modifier) fourth, (MutableState) second, (Composer) composer, i);
                return unit;
            }
            case 9: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                ContentRenderer.contentRow((MutableState) second, (Modifier) first, (MessageItem) third, (Function0) fourth, (Composer) composer, i);
                return unit;
            }
            case 10: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                GasPriceSourcesKt.reactionSection((CIFile) first, (MutableState) second, (MutableState) third, (MutableState) fourth, (Composer) composer, i);
                return unit;
            }
            case 11: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                IconFactory.reactionIcon((MutableState) second, (Reaction) first, (ImageBitmap) third, (Function0) fourth, (Composer) composer, i);
                return unit;
            }
            case 12: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                Time.timeRow((GroupInfo) first, (SectionSource) second, (AppSettings) third, (MutableState) fourth, (Composer) composer, i);
                return unit;
            }
            case 13: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                RetryScheduler.retryAction((Long) first, (ConnSettings) third, (ChatInfo) fourth, (MutableState) second, (Composer) composer, i);
                return unit;
            }
            case 14: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                RetryScheduler.retryAccount((AccountRepository) first, (Modifier) third, (ChatInfo) fourth, (MutableState) second, (Composer) composer, i);
                return unit;
            }
            case 15: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                RetryScheduler.retryAlbum((AccountRepository) first, (ChatInfo) third, (Album) fourth, (MutableState) second, (Composer) composer, i);
                return unit;
            }
            case 16: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                RetryScheduler.retryItem((Long) first, (Modifier) third, (ChatInfo) fourth, (MutableState) second, (Composer) composer, i);
                return unit;
            }
            case 17: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                SettingsScreen.settingsScreen((ContentHolder) first, (MutableState) second, (MutableState) third, (MutableState) fourth, (Composer) composer, i);
                return unit;
            }
            case 18: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                // The raw List cast checks only that the first slot is a List, not the types of
                // its elements.
                ListRenderer.itemList((List) first, (ItemList) second, (String) third, (ChatEntry) fourth, (Composer) composer, i);
                return unit;
            }
            case 19: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                ComposeWidgets.settingsDialog((StateCache) first, (MutableState) second, (MutableState) third, (Function0) fourth, (Composer) composer, i);
                return unit;
            }
            case 20: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                ChatListItems.chatItem((ChatInfo) first, (ChatEntry) second, (Function0) third, (Function0) fourth, (Composer) composer, i);
                return unit;
            }
            case 21: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                ChatListItems.layoutItem((Function2) first, (ChatLayoutState) second, (Long) third, (Function0) fourth, (Composer) composer, i);
                return unit;
            }
            case 22: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                ChatListItems.cachedChatItem((StateCache) first, (ChatEntry) second, (Function0) third, (Function0) fourth, (Composer) composer, i);
                return unit;
            }
            case 23: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                ChatListItems.flagItem((Long) first, (MutableState) second, (SettingsFlag) fourth, (MutableState) third, (Composer) composer, i);
                return unit;
            }
            case 24: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                // b_2.u receives the slots in the order first, fourth, second, third.
                android.support.v4.media.session.b_2.u((StateCache) first, (MutableState) fourth, (MutableState) second, (Function0) third, (Composer) composer, i);
                return unit;
            }
            case 25: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                DialogRenderer.dialog((MutableState) fourth, (MutableState) second, (MutableState) third, (Function1) first, (Composer) composer, i);
                return unit;
            }
            case 26: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                ContentRenderer.memberRow((FullChatPreferences) first, (GroupMember) second, (String) third, (SnapshotStateList) fourth, (Composer) composer, i);
                return unit;
            }
            case 27: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                DefaultValues defaults = DefaultValues.INSTANCE;
                android.support.v4.media.session.b_2.j((MutableState) second, (ChatLayoutState) first, (ChatLayoutState) third, (Function1) fourth, (Composer) composer, i);
                return unit;
            }
            case 28: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                AppHelpers.navigateToGroup((AppStateHolder) first, (MutableState) second, (Function1) third, (Function1) fourth, (Composer) composer, i);
                return unit;
            }
            // Serves caseIndex 29 and any value without its own case, for example -1. It casts
            // first to ChatInfo, the middle two slots to MutableState and fourth to Function1.
            default: {
                int i = ComposeUtil.updateChangedFlags(flags | 1);
                ItemRow.itemEntry((ChatInfo) first, (MutableState) second, (MutableState) third, (Function1) fourth, (Composer) composer, i);
                return unit;
            }
        }
    }
}
