package entryview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The group's info in the chat info modal, as ModalViewContent calls it with the composer. */
public final class EntryViews {
    private EntryViews() {
    }

    /** entryContent(scope, context, chatId, groupId, link, selection, appBar, scrollTo, onLinkChange, close, onSearch, composer, changed, defaults): GroupInfoModal. */
    @SuppressWarnings("unchecked")
    public static void entryContent(app.ui.StateCache scope, app.model.AccountRepository context, Long chatId, long entryId,
                                    kotlin.Pair entryValue, MutableState indexState, MutableState overlayState, MutableState titleState,
                                    Function1 onEntryChange, Function0 close, Function0 onToggle, Composer composer, int changed, int defaults) {
        app.chat.ui.ChatInfoModalPartsKt.GroupInfoModal(entryId, close, composer, 0);
    }
}
