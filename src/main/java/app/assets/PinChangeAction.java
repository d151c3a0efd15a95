/*
 * Runs one of three PIN flows picked by kind. With 0 or 1 it reports false or true to onResult and
 * then steps to PIN_SETUP. Any other value opens a confirm dialog instead.
 */
package app.assets;

import app.player.ResourceResolver;
import app.section.SettingsScreenKt;
import app.ui.sections.CallbackAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import resource.StringResource;
import app.constants2.ConstantRegistry;
import kotlin.Unit;

public final class PinChangeAction implements Function0 {
    public final int kind;
    public final Function1 onResult;
    public final Function1 onStep;

    public PinChangeAction(Function1 onResult, Function1 onStep, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.onStep = onStep;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            if (kind == 1) {
                // In both direct branches onResult is called before onStep, so the result is
                // recorded before the screen switches.
                onResult.invoke(Boolean.TRUE);
                onStep.invoke(ScreenKey.PIN_SETUP);
                return Unit.INSTANCE;
            }

            StringResource label = ConstantRegistry.changeLabel;
            // In this branch neither callback runs here; onStep and onResult are handed to the
            // dialog.
            SettingsScreenKt.showConfirmDialog(
                    onStep, "CHANGE",
                    ResourceResolver.resolve(label),
                    new CallbackAction(8, onResult));
            return Unit.INSTANCE;
        }

        onResult.invoke(Boolean.FALSE);
        onStep.invoke(ScreenKey.PIN_SETUP);
        return Unit.INSTANCE;
    }
}
