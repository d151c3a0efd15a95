/*
 * Click handler for a user's name: kind 0 opens a modal built from ModalContentLambda3, and kind 1
 * either asks for confirmation through a dialog or saves the name in the background. Both branches
 * use the same user, settings and nameState captured at construction. nameState is read only when
 * invoked, so the latest typed value is used.
 */
package app.ui.sections;

import app.chat.ui.ModalContentLambda3;
import app.model.AppSettings;
import app.model.User2;
import app.server.ComposeWidgets;
import app.sync.SyncLambda;
import app.ui.AppDispatchers;
import app.ui.DialogHost;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;

public final class ConfirmAction implements Function0 {

    public final int kind;
    public final AppSettings settings;
    public final User2 user;
    public final MutableState nameState;

    /**
     * This argument order marks kind 0, the modal opener.
     */
    public ConfirmAction(AppSettings settings, User2 user, MutableState nameState) {
        this.kind = 0;
        this.settings = settings;
        this.user = user;
        this.nameState = nameState;
    }

    /**
     * The same fields in a different order mark kind 1; swapping the argument order at a call site
     * switches which branch runs.
     */
    public ConfirmAction(User2 user, MutableState nameState, AppSettings settings) {
        this.kind = 1;
        this.user = user;
        this.nameState = nameState;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DialogHost host = DialogHost.instance;
                User2 user = this.user;
                MutableState nameState = this.nameState;
                AppSettings settings = this.settings;
                ModalContentLambda3 content = new ModalContentLambda3(settings, user, nameState, 10);
                DialogHost.show$default(host, false, null, new ComposableLambdaImpl(1022275139, true, content), 14);
                return Unit.INSTANCE;
            }
            default: {
                MutableState nameState = this.nameState;
                String value = (String) nameState.getValue();
                User2 user = this.user;
                // Ask for confirmation before saving a name that does not match the current one
                boolean needsConfirmation = user.editable && user.active
                        && !ComposeWidgets.matchesName(user, U8.o_2.b1(value).toString());
                AppSettings settings = this.settings;
                // A user that is not editable or not active never gets the dialog, even when the
                // name differs, and goes straight to SaveNameTask.
                if (needsConfirmation) {
                    DialogHost host = DialogHost.instance;
                    SyncLambda content = new SyncLambda(9, user, settings);
                    DialogHost.show$default(host, false, null, new ComposableLambdaImpl(-187886318, true, content), 14);
                } else {
                    // The save task gets the nameState itself, not the processed string used for
                    // the comparison above, and a null continuation.
                    AppDispatchers.launchBackground(new SaveNameTask(settings, user, nameState, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
