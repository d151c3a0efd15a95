/*
 * Click action for a group member that either runs onClear at once, warns that it cannot proceed,
 * or asks for confirmation before sending. Mode 0 does the checking and, on the confirm path,
 * builds a mode-1 copy of itself as the dialog's action. Mode 1 only launches SendMessageAction
 * with the captured values. Dialog strings are resolved from ConstantRegistry when each dialog is
 * shown.
 */
package app.sync;

import app.model.AppSettings;
import app.model.GroupInfo;
import app.player.ResourceResolver;
import app.desktop.ContentRenderer;
import app.constants2.ConstantRegistry;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import kotlin.jvm.functions.Function0;
import resource.StringResource;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ConditionalAction implements Function0 {
    public final int mode;
    public final MutableState details;
    public final Function0 onClear;
    public final MutableState memberState;
    public final AppSettings appSettings;
    public final Long itemId;

    public ConditionalAction(MutableState details, Function0 onClear, MutableState memberState, AppSettings appSettings, Long itemId) {
        mode = 0;
        this.details = details;
        this.onClear = onClear;
        this.memberState = memberState;
        this.appSettings = appSettings;
        this.itemId = itemId;
    }

    /**
     * Mode-1 constructor. Its parameter order differs from the mode-0 constructor, which keeps the
     * two five-argument overloads distinct, so callers must pick the order that matches the mode
     * they want.
     */
    public ConditionalAction(Function0 onClear, MutableState details, AppSettings appSettings, Long itemId, MutableState memberState) {
        mode = 1;
        this.onClear = onClear;
        this.details = details;
        this.appSettings = appSettings;
        this.itemId = itemId;
        this.memberState = memberState;
    }

    @Override
    public Object invoke() {
        Unit fallback712 = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // The current GroupInfo is read from memberState on each invoke, not captured at
                // construction.
                GroupInfo groupInfo = (GroupInfo) memberState.getValue();
                boolean isFullyConnected2 = ContentRenderer.isFullyConnected(details, groupInfo);
                Function0 settings = onClear;
                // When fully connected, onClear runs directly and no dialog is shown.
                if (isFullyConnected2) {
                    settings.invoke();
                    return fallback712;
                }
                boolean canProceed = ContentRenderer.canProceed(details);
                StringResource proceedLabel = ConstantRegistry.proceedLabel;
                if (!canProceed) {
                    // Cannot proceed: only offer the plain action.
                    DialogController controller = DialogController.primary;
                    StringResource blockedTitle = ConstantRegistry.blockedTitle;
                    AppDispatchers key3 = AppDispatchers.INSTANCE;
                    String dialogTitle3 = ResourceResolver.resolve(blockedTitle);
                    String dialogMessage3 = ResourceResolver.resolve(proceedLabel);
                    DialogController.showAlert(controller, dialogTitle3, null, dialogMessage3, settings, null, null, 242);
                    return fallback712;
                }
                // Confirm path: the dialog gets confirmLabel with this mode-1 copy and
                // proceedLabel with onClear, so only the confirm choice launches
                // SendMessageAction.
                ConditionalAction confirmAction = new ConditionalAction(settings, details, appSettings, itemId, memberState);
                DialogController controller2 = DialogController.primary;
                StringResource confirmTitle = ConstantRegistry.confirmTitle;
                AppDispatchers key2 = AppDispatchers.INSTANCE;
                String dialogTitle = ResourceResolver.resolve(confirmTitle);
                String str2 = ResourceResolver.resolve(ConstantRegistry.confirmLabel);
                String dialogMessage = ResourceResolver.resolve(proceedLabel);
                DialogController.showAlert(controller2, dialogTitle, null, str2, confirmAction, dialogMessage, settings, 194);
                return fallback712;
            default:
                // Mode 1 is reached only through the confirm dialog built above or a direct call
                // to the second constructor.
                AppDispatchers.launch(new SendMessageAction(details, appSettings, itemId, onClear, memberState, null));
                return fallback712;
        }
    }
}
