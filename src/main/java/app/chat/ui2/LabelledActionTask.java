/*
 * Carries out an action on a ChatEntry and a label, either directly or after a confirmation
 * dialog. Kind 0 shows the dialog with the delete title and message from ConstantRegistry and
 * hands it a new task of kind 1. Kind 1, or any other value, launches a LabelSuspend coroutine
 * through AppDispatchers.
 */
package app.chat.ui2;

import app.constants2.ConstantRegistry;
import app.model.ChatEntry;
import app.player.ResourceResolver;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import kotlin.jvm.functions.Function0;
import resource.StringResource;
import kotlin.Unit;

public final class LabelledActionTask implements Function0 {
    public final int kind;
    public final ChatEntry context;
    public final String label;

    public LabelledActionTask(int kind, ChatEntry context, String label) {
        this.kind = kind;
        this.context = context;
        this.label = label;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        String labelValue = this.label;
        ChatEntry chat = this.context;
        switch (kind) {
            case 0:
                // Asks for confirmation first; confirming runs case 1.
                { DialogController dialog = DialogController.primary;
                    StringResource title = ConstantRegistry.deleteTitle;
                    AppDispatchers theme = AppDispatchers.INSTANCE;
                    // Returns right after showing the dialog; nothing is launched here, and only
                    // the kind 1 task passed in can start the work.
                    DialogController.showConfirmation(dialog, ResourceResolver.resolve(title), ResourceResolver.resolve(ConstantRegistry.deleteMessage), null, new LabelledActionTask(1, chat, labelValue), null, null, null, false, null, 500);
                    return unit; }
            default:
                { AppDispatchers.launch(new LabelSuspend(chat, labelValue, null));
                    return unit; }
        }
    }
}
