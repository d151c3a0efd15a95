/*
 * Resolves a title and the captured string resource on every invocation and passes both to
 * DialogController.showTitledDialog on the primary controller. Mode 0 takes its title from
 * messageDialogTitle. Mode 1 and all other modes use alertDialogTitle and behave identically.
 */
package app.sync;

import app.player.ResourceResolver;
import app.constants2.ConstantRegistry;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import kotlin.jvm.functions.Function0;
import resource.StringResource;
import kotlin.Unit;

// Shows a dialog titled by the mode's string, with the captured string as its message.
public final class LogErrorAction implements Function0 {
    public final int mode;
    public final StringResource key;

    /**
     * The mode comes last here, after the message key. Any value other than 0 or 1 falls into the
     * alertDialogTitle branch.
     */
    public LogErrorAction(StringResource key, int mode) {
        this.mode = mode;
        this.key = key;
    }

    @Override
    public Object invoke() {
        Unit fallback711 = Unit.INSTANCE;
        switch (mode) {
            case 0:
                AppDispatchers key2 = AppDispatchers.INSTANCE;
                String dialogTitle2 = ResourceResolver.resolve(ConstantRegistry.messageDialogTitle);
                String dialogMessage2 = ResourceResolver.resolve(key);
                // The null arguments and the value 60 are the same in every branch, so only the
                // title text differs between modes.
                DialogController.showTitledDialog(DialogController.primary, dialogTitle2, dialogMessage2, null, null, null, null, 60);
                return fallback711;
            case 1:
                // Mode 1 duplicates the default branch line for line.
                AppDispatchers key3 = AppDispatchers.INSTANCE;
                String dialogTitle3 = ResourceResolver.resolve(ConstantRegistry.alertDialogTitle);
                String dialogMessage3 = ResourceResolver.resolve(key);
                DialogController.showTitledDialog(DialogController.primary, dialogTitle3, dialogMessage3, null, null, null, null, 60);
                return fallback711;
            default:
                AppDispatchers key4 = AppDispatchers.INSTANCE;
                String dialogTitle4 = ResourceResolver.resolve(ConstantRegistry.alertDialogTitle);
                String dialogMessage4 = ResourceResolver.resolve(key);
                DialogController.showTitledDialog(DialogController.primary, dialogTitle4, dialogMessage4, null, null, null, null, 60);
                return fallback711;
        }
    }
}
