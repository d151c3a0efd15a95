/*
 * A two-argument composable callback that redraws one of three content functions with the captured
 * states, action and id. kind picks the function: 0 gives renderPrimary, 1 gives renderSecondary
 * and any other value gives ComposeWidgets.render. The first constructor fixes kind at 2, while
 * the second takes kind explicitly. Each branch passes the captured flags with bit 0 set through
 * F0.b_2.C and uses that value in place of the incoming int.
 */
package app.settings.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.server.ComposeWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final Function0 action;
    public final Long id;
    public final int flags;

    public ComposableWrapper(MutableState stateOne, MutableState stateTwo, Function0 action, Long id, int flags) {
        // Because kind is fixed at 2, invoke always takes its default branch for objects built
        // here.
        this.kind = 2;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.action = action;
        this.id = id;
        this.flags = flags;
    }

    public ComposableWrapper(Long id, MutableState stateOne, MutableState stateTwo, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.id = id;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer current = (Composer) composer;
                ((Integer) changedArg).intValue();
                // ORing 1 sets bit 0 of flags before conversion, e.g. flags 6 becomes 7.
                int changed = F0.b_2.C(flags | 1);
                Long id1 = id;
                ChatSectionsKt.renderPrimary(changed, current, stateOne, stateTwo, action, id1);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer current = (Composer) composer;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                Long id1 = id;
                ChatSectionsKt.renderSecondary(changed, current, stateOne, stateTwo, action, id1);
                return Unit.INSTANCE;
            }
            default: {
                Composer current = (Composer) composer;
                ((Integer) changedArg).intValue();
                ComposeWidgets.render(F0.b_2.C(flags | 1), current, stateOne, stateTwo, action, id);
                return Unit.INSTANCE;
            }
        }
    }
}
