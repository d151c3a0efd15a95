/*
 * Handles a newly chosen Color in three steps. First it passes the colors of the override
 * currently in stateA to block. Then it stores the new color through ThemeModeOverrides.update on
 * the holder and stateA. Finally it launches a coroutine via ScopeLauncher. Index 0 launches a
 * RefreshSuspendLambda and any other index a ReloadSuspendLambda, each built from action, stateB
 * and stateA.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.model.ColorParser;
import app.theme.ThemeModeHolder;
import app.theme.ThemeModeOverride;
import app.theme.ThemeModeOverrides;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;

public final class ReloadAction implements Function1 {
    public final int index;
    public final Function1 block;
    public final MutableState stateA;
    public final ThemeModeHolder holder;
    public final Function3 action;
    public final MutableState stateB;

    public ReloadAction(Function1 block, MutableState stateA, ThemeModeHolder holder, Function3 action, MutableState stateB, int index) {
        this.index = index;
        this.block = block;
        this.stateA = stateA;
        this.holder = holder;
        this.action = action;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        MutableState stateB2 = this.stateB;
        Function3 action2 = this.action;
        ThemeModeHolder holder2 = this.holder;
        Function1 block2 = this.block;
        MutableState stateA2 = this.stateA;
        switch (this.index) {
            case 0: {
                Color colors = (Color) o;
                // block receives the colors from before the change, because update runs only
                // afterwards. stateA must hold a ThemeModeOverride here, or the cast fails.
                block2.invoke(((ThemeModeOverride) stateA2.getValue()).colors);
                ColorParser parser = ThemeModeOverrides.parser;
                ThemeModeOverrides.update(holder2, colors, stateA2);
                // The suspend lambda is created only after update returns, with a null completion,
                // and is handed straight to ScopeLauncher.launch.
                ScopeLauncher.launch(new RefreshSuspendLambda(action2, stateB2, stateA2, null));
                return unit;
            }
            default: {
                Color colors = (Color) o;
                block2.invoke(((ThemeModeOverride) stateA2.getValue()).colors);
                ColorParser parser = ThemeModeOverrides.parser;
                ThemeModeOverrides.update(holder2, colors, stateA2);
                ScopeLauncher.launch(new ReloadSuspendLambda(action2, stateB2, stateA2, null));
                return unit;
            }
        }
    }
}
