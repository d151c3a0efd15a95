package app.flow;

import X8.Z_2;

import a9.S_2;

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

public final class HideSheetAction implements M8.a_2 {

    public final int kind;
    public final a9.C_2 target;

    public HideSheetAction(a9.C_2 stateFlow, int i) {
        this.kind = i;
        this.target = stateFlow;
    }

    @Override
    public final Object invoke() {
        x8.C_2 unit = x8.C_2.a;
        a9.C_2 stateFlow = this.target;
        switch (kind) {
            case 0:
                CoreKt.getAppSettings();
                if (AppSettings.backHandler != null) {
                    CoreKt.getAppSettings();
                    M8.a_2 callback = AppSettings.backHandler;
                    // A handler that reports the event as handled keeps the sheet open.
                    if (callback == null || ((Boolean) callback.invoke()).booleanValue()) {
                        return unit;
                    }
                }
                SheetManager.primary.closeAll();
                ((S_2) stateFlow).j(null, SheetState.HIDING);
                return unit;
            case 1:
                ((S_2) stateFlow).j(null, SheetState.HIDING);
                SheetManager.show(SheetManager.primary, null, null, ScreenComposables.content, 15);
                return unit;
            case 2:
                ((S_2) stateFlow).j(null, SheetState.HIDING);
                return unit;
            case 3:
                ((S_2) stateFlow).j(null, SheetState.HIDING);
                float height = ChatInputBar.height;
                AppDispatchers.launch(new CoreAwaitCoroutine(2, null));
                return unit;
            case 4:
                G7.b_2 title = ConstantRegistry.asset274;
                Z_2 scope = AppDispatchers.scope;
                // Asks for confirmation first; confirming runs kind 5, which opens the custom
                // dialog on the secondary sheet manager.
                ActionDialogs.showConfirmation(ResourceResolver.getString(title), ResourceResolver.getString(ConstantRegistry.asset266), new HideSheetAction(stateFlow, 5));
                return unit;
            case 5:
                SheetManager secondary = SheetManager.secondary;
                DialogContent dialogContent = new DialogContent(stateFlow, 1);
                SheetManager.showCustom(secondary, false, null, new N0.d_2(dialogContent, true, -1378045376), 15);
                return unit;
            default:
                ((S_2) stateFlow).j(null, SheetState.HIDING);
                return unit;
        }
    }
}
