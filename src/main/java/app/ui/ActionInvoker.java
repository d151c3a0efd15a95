/*
 * Wraps an optional callback as a no-argument Kotlin function that, when invoked, runs the
 * callback and then calls dropLast on the stored DialogController, returning Unit. The index picks
 * a switch branch, but every branch except 9 does the same work. HeaderContent builds one with
 * index 0 and remembers it as its onDismiss action, so the callback always runs before the dialog
 * entry is dropped.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 9 falls to the default branch,
     * which behaves exactly like 0 to 8.
     */
    public final int index;
    /**
     * May be null for every index except 9; a null callback means invoke only calls
     * dialog.dropLast().
     */
    public final Function0 callback;
    public final DialogController dialog;

    public ActionInvoker(Function0 callback, DialogController dialog, int index) {
        this.index = index;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                Function0 action = this.callback;
                // The callback runs first so it still sees the dialog before dropLast removes an
                // entry; for example, with callback null, invoking does nothing but dropLast.
                if (action != null) {
                    action.invoke();
                }
                this.dialog.dropLast();
                return unit;
            }
            case 1: {
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                this.dialog.dropLast();
                return unit;
            }
            case 2: {
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                this.dialog.dropLast();
                return unit;
            }
            case 3: {
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                this.dialog.dropLast();
                return unit;
            }
            case 4: {
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                this.dialog.dropLast();
                return unit;
            }
            case 5: {
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                this.dialog.dropLast();
                return unit;
            }
            case 6: {
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                this.dialog.dropLast();
                return unit;
            }
            case 7: {
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                this.dialog.dropLast();
                return unit;
            }
            case 8: {
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                this.dialog.dropLast();
                return unit;
            }
            // Index 9 calls the callback with no null check, so an invoker built with index 9
            // needs a non-null callback, or invoke throws NullPointerException before dropLast
            // runs.
            case 9:
                this.callback.invoke();
                this.dialog.dropLast();
                return unit;
            default: {
                Function0 action = this.callback;
                if (action != null) {
                    action.invoke();
                }
                this.dialog.dropLast();
                return unit;
            }
        }
    }
}
