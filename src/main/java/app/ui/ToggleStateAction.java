/*
 * A one-argument Boolean handler used in two ways. Index 0 and 1 flip state only when enabled
 * allows it, while index 2, the default of the two-argument constructor, asks
 * DialogController.primary to confirm a mode switch built as a ModeSwitchAction over two NetCfg
 * values and state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.constants2.ConstantRegistry;
import app.model.NetCfg;
import app.player.ResourceResolver;
import app.server.ModeSwitchAction;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleStateAction implements Function1 {
    /**
     * 0 and 1 behave the same; any value other than 0 or 1 takes the confirmation branch.
     */
    public final int index;
    public final State enabled;
    public final MutableState state;

    public ToggleStateAction(MutableState state, State enabled) {
        this.index = 2;
        this.enabled = enabled;
        this.state = state;
    }

    public ToggleStateAction(MutableState state, State enabled, int index) {
        this.index = index;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        State enabled = this.enabled;
        MutableState state = this.state;
        switch (this.index) {
            case 0:
                ((Boolean) obj).getClass();
                // The argument must be a non-null Boolean, but its value is ignored. state becomes
                // true only if it was false and enabled is true: false with enabled true gives
                // true, true gives false, and enabled false always gives false.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue() && ((Boolean) enabled.getValue()).booleanValue()));
                return unit;
            case 1:
                ((Boolean) obj).getClass();
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue() && ((Boolean) enabled.getValue()).booleanValue()));
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                NetCfg.Companion.getClass();
                NetCfg enabledMode = NetCfg.enabledMode;
                NetCfg disabledMode = NetCfg.disabledMode;
                resource.StringResource confirmLabel = ConstantRegistry.confirmLabel;
                // true shows the enable dialog, formatting enableMessage with enabled's value and
                // passing enabledMode then disabledMode with int 0. false shows disableMessage
                // unformatted, with the modes swapped and int 1. Both pass 496 as the last
                // argument of showConfirmation$default.
                if (booleanValue) {
                    DialogController dialogController = DialogController.primary;
                    resource.StringResource enableTitle = ConstantRegistry.enableTitle;
                    kotlinx.coroutines.CoroutineDispatcher scope = ScopeLauncher.scope;
                    DialogController.showConfirmation$default(dialogController, ResourceResolver.resolve(enableTitle), String.format(ResourceResolver.resolve(ConstantRegistry.enableMessage), Arrays.copyOf(new Object[]{enabled.getValue()}, 1)), ResourceResolver.resolve(confirmLabel), new ModeSwitchAction(enabledMode, disabledMode, state, 0), null, null, null, false, null, 496);
                } else {
                    DialogController dialogController = DialogController.primary;
                    resource.StringResource disableTitle = ConstantRegistry.disableTitle;
                    kotlinx.coroutines.CoroutineDispatcher scope = ScopeLauncher.scope;
                    DialogController.showConfirmation$default(dialogController, ResourceResolver.resolve(disableTitle), ResourceResolver.resolve(ConstantRegistry.disableMessage), ResourceResolver.resolve(confirmLabel), new ModeSwitchAction(disabledMode, enabledMode, state, 1), null, null, null, false, null, 496);
                }
                return unit;
        }
    }
}
