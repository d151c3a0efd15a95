/*
 * Action that closes DialogController.secondary and then launches a cache-toggle coroutine for the
 * stored session, chat id, contact and flag. Kind 0 launches ToggleCacheForceCoroutine and any
 * other kind launches ToggleCacheCoroutine.
 */
package app.chat.ui2;

import app.model.AppSettings;
import app.model.Contact;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import kotlin.jvm.functions.Function0;

public final class NavigationLaunchAction implements Function0 {
    public final int kind;
    public final AppSettings session;
    public final Long chatId;
    public final Contact request;
    public final boolean notifyOnly;
    public final Function0 callback;

    /**
     * kind is passed explicitly as the last argument instead of being implied by the order of the
     * parameters.
     */
    public NavigationLaunchAction(AppSettings session, Long chatId, Contact contact, boolean notifyOnly, Function0 callback, int kind) {
        this.kind = kind;
        this.session = session;
        this.chatId = chatId;
        this.request = contact;
        this.notifyOnly = notifyOnly;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            // In both branches close is called before the coroutine is handed to
            // AppDispatchers.launch.
            DialogController.secondary.close();
            AppDispatchers.launch(new ToggleCacheForceCoroutine(this.session, this.chatId, this.request, this.notifyOnly, this.callback, null));
            return x8.C_2.a;
        }
        DialogController.secondary.close();
        AppDispatchers.launch(new ToggleCacheCoroutine(this.session, this.chatId, this.request, this.notifyOnly, this.callback, null));
        return x8.C_2.a;
    }
}
