/*
 * Runs one selection action for a chat id and a ChatInfo, chosen by actionId when the object is
 * built. Ids 0 and 1 apply the selection through SettingsStore, id 2 opens a delete-confirmation
 * dialog for the selected items, and any other id launches ValidateAndReportCoroutine on the
 * selected set. The selection MutableState holds a Set, and the id 2 and default paths do nothing
 * while that Set is null.
 */
package app.chat.ui;

import app.constants2.ConstantRegistry;
import app.model.ChatFeature;
import app.model.ChatInfo;
import app.model.LinkedItemSource;
import app.player.ResourceResolver;
import app.sync.InputHandler;
import app.theme.Dimens;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import collections.IterableHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import resource.StringResource;
import androidx.compose.runtime.MutableState;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class AsyncAction implements Function0 {
    public final int actionId;
    public final MutableState $selection;
    public final Long $chatId;
    public final ChatInfo $action;

    /**
     * Fixes actionId at 3, which lands in the default branch and launches validation.
     */
    public AsyncAction(MutableState selection, Long chatId, ChatInfo action) {
        this.actionId = 3;
        this.$selection = selection;
        this.$chatId = chatId;
        this.$action = action;
    }

    /**
     * Fixes actionId at 2, the delete-confirmation branch; only the order of the arguments tells
     * this constructor from the previous one.
     */
    public AsyncAction(ChatInfo action, MutableState selection, Long chatId) {
        this.actionId = 2;
        this.$action = action;
        this.$selection = selection;
        this.$chatId = chatId;
    }

    /**
     * Takes actionId explicitly: 0 and 1 apply the selection, 2 asks to delete, and any other
     * value launches validation.
     */
    public AsyncAction(Long chatId, ChatInfo action, MutableState selection, int i7) {
        this.actionId = i7;
        this.$chatId = chatId;
        this.$action = action;
        this.$selection = selection;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Long l10 = this.$chatId;
        ChatInfo chatInfo = this.$action;
        MutableState selection = this.$selection;
        switch (this.actionId) {
            case 0:
                SettingsStore.applySelection(selection, l10, chatInfo);
                return unit;
            case 1:
                SettingsStore.applySelection(selection, l10, chatInfo);
                return unit;
            case 2:
                // Asks for confirmation before deleting the selected items
                if (chatInfo instanceof LinkedItemSource) {
                    Set set = (Set) selection.getValue();
                    if (set != null) {
                        // The set is turned into a list, which is handed to the dialog's
                        // InputHandler together with the IdsCallback.
                        List list = IterableHelpers.toList((Iterable) set);
                        LinkedItemSource linkedItemSource = (LinkedItemSource) chatInfo;
                        ChatFeature feature = ChatFeature.FullDelete;
                        // When the chat's features include FullDelete, the message uses the
                        // delete-for-all strings, otherwise the delete-for-me ones; in both cases
                        // exactly one item selects the singular string.
                        boolean fullDelete = linkedItemSource.features.contains(feature);
                        int size = set.size();
                        float spacing = Dimens.spacing;
                        String message;
                        if (fullDelete) {
                            StringResource stringResource = size == 1 ? ConstantRegistry.deleteOneForAll : ConstantRegistry.deleteManyForAll;
                            kotlinx.coroutines.CoroutineScope scope = AppDispatchers.scope;
                            message = ResourceResolver.resolve(stringResource);
                        } else {
                            StringResource stringResource = size == 1 ? ConstantRegistry.deleteOneForMe : ConstantRegistry.deleteManyForMe;
                            kotlinx.coroutines.CoroutineScope scope = AppDispatchers.scope;
                            message = ResourceResolver.resolve(stringResource);
                        }
                        IdsCallback idsCallback = new IdsCallback(l10, chatInfo, selection);
                        // For one item the title is the singular string; otherwise deleteManyTitle
                        // is formatted with the count, e.g. three selected items fill its
                        // placeholder with 3.
                        DialogController.show(DialogController.primary,
                                list.size() == 1 ? ResourceResolver.resolve(ConstantRegistry.deleteOneTitle)
                                        : String.format(ResourceResolver.resolve(ConstantRegistry.deleteManyTitle),
                                        Arrays.copyOf(new Object[]{Integer.valueOf(list.size())}, 1)),
                                message, ResourceResolver.resolve(ConstantRegistry.deleteAction),
                                new InputHandler(4, idsCallback, list), null, null, null, true, null, 368);
                    }
                }
                return unit;
            default:
                // Any id other than 0, 1 or 2 lands here; a null selection launches nothing.
                Set set2 = (Set) selection.getValue();
                if (set2 != null) {
                    AppDispatchers.launch(new ValidateAndReportCoroutine(set2, l10, chatInfo, null));
                }
                return unit;
        }
    }
}
