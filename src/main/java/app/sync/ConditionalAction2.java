/*
 * Runs a stored action depending on a fixed boolean and kind. Kind 1 runs it only when condition
 * is false. Every other kind, including 2, runs it only when condition is true.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction2 implements Function0 {

    public final int kind;
    public final boolean condition;
    public final Function0 action;

    public ConditionalAction2(boolean condition, int kind, Function0 action) {
        this.kind = kind;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 2 and the default branch behave the same, and all branches return Unit whether or
        // not the action ran.
        switch (kind) {
            case 1:
                if (!condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
