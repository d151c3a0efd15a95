/*
 * A one-argument callback that applies a chosen setting to a screen state holder and then launches
 * a coroutine that reports the result. When the flag state is true, the external action receives
 * the setting and the holder is refreshed from its own current override setting; otherwise the
 * holder is updated directly with the incoming setting. The variant only picks which coroutine
 * body is launched, and both get the same result callback, pending state and holder.
 */
package app.ui;

import app.theme.ScreenStateMapper;
import app.theme.ThemeModeOverride;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class KeychainActionHandler implements Function1 {
    public final int variant;
    public final MutableState flagState;
    public final Function1 action;
    public final MutableState stateHolder;
    public final Function3 onResult;
    public final MutableState pendingState;

    public KeychainActionHandler(MutableState flagState, Function1 action, MutableState stateHolder, Function3 onResult, MutableState pendingState, int i) {
        this.variant = i;
        this.flagState = flagState;
        this.action = action;
        this.stateHolder = stateHolder;
        this.onResult = onResult;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Setting setting = (Setting) obj;
                // The flag must hold a Boolean; a null value fails at the unboxing.
                if (((Boolean) this.flagState.getValue()).booleanValue()) {
                    this.action.invoke(setting);
                    // The holder is read after the action runs, so its value at that moment is the
                    // one reapplied.
                    ScreenStateMapper.updateState(((ThemeModeOverride) this.stateHolder.getValue()).setting, this.stateHolder);
                } else {
                    ScreenStateMapper.updateState(setting, this.stateHolder);
                }
                ScopeLauncher.launch(new ValueCombinerA(this.onResult, this.pendingState, this.stateHolder, null));
                break;
            default:
                Setting setting2 = (Setting) obj;
                if (((Boolean) this.flagState.getValue()).booleanValue()) {
                    this.action.invoke(setting2);
                    ScreenStateMapper.updateState(((ThemeModeOverride) this.stateHolder.getValue()).setting, this.stateHolder);
                } else {
                    ScreenStateMapper.updateState(setting2, this.stateHolder);
                }
                ScopeLauncher.launch(new PendingStateUpdate(this.onResult, this.pendingState, this.stateHolder, null));
                break;
        }
        return unit;
    }
}
