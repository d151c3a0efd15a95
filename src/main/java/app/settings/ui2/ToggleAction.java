/*
 * A callback that runs an optional before action and then updates target: kind 0 passes true to V,
 * and any other kind passes the negation of d().
 */
package app.settings.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Function0 before;
    public final X8.r_2 target;

    public ToggleAction(Function0 before, X8.r_2 target, int kind) {
        this.kind = kind;
        this.before = before;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // A null before is skipped, and target is still updated.
                if (before != null) {
                    before.invoke();
                }
                Boolean value = Boolean.TRUE;
                target.V(value);
                return Unit.INSTANCE;
            }
            default: {
                if (before != null) {
                    before.invoke();
                }
                X8.n0_2 toggle = target;
                // For example, if d() returns false, V receives true.
                toggle.V(!toggle.d());
                return Unit.INSTANCE;
            }
        }
    }
}
