/*
 * A callback that closes the secondary dialog and then launches one of four coroutine tasks, all
 * built from the same captured settings, chat id, contact link, connection plan and success and
 * failure callbacks. kind 0 launches RelayConnectCoroutine, 1 launches RelayReconnectCoroutine, 2
 * launches ChatSyncTask and any other value launches ForcedChatSyncTask. Each task is built with
 * null as its last argument and handed to AppDispatchers.launch.
 */
package app.settings.ui2;

import app.model.AppSettings;
import app.model.ConnLinkContact;
import app.model.ConnectionPlan;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final AppSettings repository;
    public final Long chatId;
    public final ConnLinkContact link;
    public final ConnectionPlan conversation;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public LaunchAction(AppSettings repository, Long chatId, ConnLinkContact link, ConnectionPlan conversation, Function0 onSuccess, Function0 onFailure, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.chatId = chatId;
        this.link = link;
        this.conversation = conversation;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The dialog is dismissed before the task is launched, in every branch.
                DialogController.secondary.dismiss();
                AppDispatchers.launch(new RelayConnectCoroutine(repository, chatId, link, conversation, onSuccess, onFailure, null));
                return Unit.INSTANCE;
            case 1:
                DialogController.secondary.dismiss();
                AppDispatchers.launch(new RelayReconnectCoroutine(repository, chatId, link, conversation, onSuccess, onFailure, null));
                return Unit.INSTANCE;
            case 2:
                DialogController.secondary.dismiss();
                AppDispatchers.launch(new ChatSyncTask(repository, chatId, link, conversation, onSuccess, onFailure, null));
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 takes this forced sync path.
            default:
                DialogController.secondary.dismiss();
                AppDispatchers.launch(new ForcedChatSyncTask(repository, chatId, link, conversation, onSuccess, onFailure, null));
                return Unit.INSTANCE;
        }
    }
}
