/*
 * Runs a two-step flow that confirms first and acts second. In mode 0 it resolves the title,
 * message and button text from ConstantRegistry. It then asks DialogController.primary to show a
 * confirmation, with a copy of itself in mode 1 as the confirm action. In any other mode it
 * launches a ClearOnConfirm job through AppDispatchers with the same captured settings, target id,
 * group, handler and state.
 */
package app.sync;

import kotlin.jvm.functions.Function0;
import app.model.AppSettings;
import app.model.GroupInfo;
import app.player.ResourceResolver;
import app.constants2.ConstantRegistry;
import resource.StringResource;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import kotlin.Unit;

public final class DialogContentLauncher implements Function0 {
    public final int mode;
    public final AppSettings settings;
    public final Long targetId;
    public final GroupInfo group;
    public final Function1 selectionHandler;
    public final MutableState state;

    public DialogContentLauncher(AppSettings settings, Long targetId, GroupInfo group, Function1 selectionHandler, MutableState state, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.targetId = targetId;
        this.group = group;
        this.selectionHandler = selectionHandler;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Mode 0 only shows the dialog and changes nothing itself; the clearing happens only when
        // the mode 1 copy runs.
        switch (this.mode) {
            case 0:
                DialogController dialogController = DialogController.primary;
                StringResource stringResource = ConstantRegistry.confirmTitle;
                kotlinx.coroutines.CoroutineScope sharedScope = AppDispatchers.scope;
                String str = ResourceResolver.resolve(stringResource);
                String message = ResourceResolver.resolve(ConstantRegistry.confirmMessage);
                String confirm = ResourceResolver.resolve(ConstantRegistry.confirmButton);
                // The copy must carry every captured field, because mode 1 forwards all of them to
                // ClearOnConfirm.
                DialogContentLauncher onConfirm = new DialogContentLauncher(this.settings, this.targetId, this.group, this.selectionHandler, this.state, 1);
                DialogController.showConfirmation(dialogController, str, message, confirm, onConfirm, null, null, null, true, null, 368);
                return unit;
            default:
                AppDispatchers.launch(new ClearOnConfirm(this.settings, this.targetId, this.group, this.selectionHandler, this.state, null));
                return unit;
        }
    }
}
