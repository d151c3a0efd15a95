/*
 * Builds sheet and dialog actions around one MutableStateFlow, most of which move it to
 * SheetState.HIDING. Kind 0 first offers the event to AppSettings.backHandler. Kinds 1 and 3 set
 * HIDING and then show ScreenComposables.content or start a coroutine. Kinds 4 and 5 chain a
 * confirmation dialog into a custom secondary sheet, and kinds 2 and 6 or higher only set HIDING.
 */
package app.flow;


import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.ui2.ChatInputBar;
import app.chat.ui2.CoreAwaitCoroutine;
import app.chat.ui2.ScreenComposables;
import app.constants2.ConstantRegistry;
import app.model.AppSettings;
import app.player.ResourceResolver;
import app.ui.AppDispatchers;
import app.ui.SheetManager;
import app.ui.SheetState;
import app.ui.sections.ActionDialogs;

import com.ixvinia.common.platform.CoreKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class HideSheetAction implements Function0 {

    public final int kind;
    public final kotlinx.coroutines.flow.MutableStateFlow target;

    public HideSheetAction(kotlinx.coroutines.flow.MutableStateFlow stateFlow, int i) {
        this.kind = i;
        this.target = stateFlow;
    }

    @Override
    public final Object invoke() {
        Unit unit = x8.C_2.a;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.target;
        switch (kind) {
            case 0:
                CoreKt.getAppSettings();
                // Without a registered backHandler the sheet closes at once.
                if (AppSettings.backHandler != null) {
                    CoreKt.getAppSettings();
                    Function0 callback = AppSettings.backHandler;
                    // A handler that reports the event as handled keeps the sheet open.
                    if (callback == null || ((Boolean) callback.invoke()).booleanValue()) {
                        return unit;
                    }
                }
                // Every primary sheet is closed before the state moves to HIDING.
                SheetManager.primary.closeAll();
                ((MutableStateFlow) stateFlow).setValue(SheetState.HIDING);
                return unit;
            case 1:
                ((MutableStateFlow) stateFlow).setValue(SheetState.HIDING);
                // The state is set to HIDING before ScreenComposables.content is shown on the
                // primary SheetManager, with null for the two middle arguments.
                SheetManager.show(SheetManager.primary, null, null, ScreenComposables.content, 15);
                return unit;
            case 2:
                ((MutableStateFlow) stateFlow).setValue(SheetState.HIDING);
                return unit;
            case 3:
                ((MutableStateFlow) stateFlow).setValue(SheetState.HIDING);
                float height = ChatInputBar.height;
                // CoreAwaitCoroutine(2, null) is started only after the state is already HIDING.
                AppDispatchers.launch(new CoreAwaitCoroutine(2, null));
                return unit;
            case 4:
                resource.StringResource title = ConstantRegistry.asset274;
                kotlinx.coroutines.CoroutineScope scope = AppDispatchers.scope;
                // The action passed to showConfirmation is a new HideSheetAction of kind 5 on the
                // same flow, which opens the secondary sheet built in the next branch.
                ActionDialogs.showConfirmation(ResourceResolver.getString(title), ResourceResolver.getString(ConstantRegistry.asset266), new HideSheetAction(stateFlow, 5));
                return unit;
            case 5:
                SheetManager secondary = SheetManager.secondary;
                DialogContent dialogContent = new DialogContent(stateFlow, 1);
                // Shows DialogContent of kind 1, bound to the same flow, as a custom secondary
                // sheet wrapped in a ComposableLambdaImpl; this branch leaves the state unchanged.
                SheetManager.showCustom(secondary, false, null, new ComposableLambdaImpl(-1378045376, true, dialogContent), 15);
                return unit;
            default:
                ((MutableStateFlow) stateFlow).setValue(SheetState.HIDING);
                return unit;
        }
    }
}
