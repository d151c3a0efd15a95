/*
 * A small action on a MutableState, chosen by kind. Kinds 0 and 1 both store index as the new
 * value. Any other kind reads the list held in the state and returns the title of the SettingItem
 * at index.
 */
package app.keyentry;

import androidx.compose.runtime.MutableState;

import app.model.SettingItem;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

public final class StepAction implements Function0 {
    public final MutableState state;
    public final int index;
    public final int kind;

    public StepAction(MutableState state, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                Integer index = Integer.valueOf(this.index);
                state.setValue(index);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer index = Integer.valueOf(this.index);
                state.setValue(index);
                return Unit.INSTANCE;
            }
            default: {
                // For this kind, the state must hold a List of SettingItem with index in range, or
                // the cast or get throws.
                return ((SettingItem)((List)state.getValue()).get(index)).getTitle();
            }
        }
    }
}
