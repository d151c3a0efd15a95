/*
 * Captures the arguments of a card actions composable so the call can be repeated later as a
 * (Composer, Integer) function. index 0 routes to CardScreen.actionsPanel and any other value to
 * CardScreen.actionsBar; both receive the same stored arguments in the same order.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.registry.CardScreen;
import app.theme.ThemeMode;
import app.theme.ThemeModeOverride;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ActionsParams implements Function2 {
    public final int index;
    public final StateCache items;
    public final ThemeModeOverride mask;
    public final ThemeMode options;
    public final MutableState state;
    public final Function3 changedBits;
    public final int changed;

    public ActionsParams(StateCache items, ThemeModeOverride mask, ThemeMode options, MutableState state, Function3 changedBits, int changed, int index) {
        this.index = index;
        this.items = items;
        this.mask = mask;
        this.options = options;
        this.state = state;
        this.changedBits = changedBits;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored changed value gets its low bit set with | 1 and goes through F0.b_2.C
                // before being passed on. The Integer argument is only unboxed, which throws if it
                // is null, and its value is not used.
                int changedFlags = F0.b_2.C(this.changed | 1);
                CardScreen.actionsPanel(this.items, this.mask, this.options, this.state, this.changedBits, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = F0.b_2.C(this.changed | 1);
                CardScreen.actionsBar(this.items, this.mask, this.options, this.state, this.changedBits, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
