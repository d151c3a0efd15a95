/*
 * A no-argument callback that passes its stored string to action and then returns a fixed object.
 * Every index value, including any outside 0 to 3, reaches the same call, so index does not change
 * the behaviour.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringDispatchAction implements Function0 {
    public final int index;
    public final Function1 action;
    public final String argument;

    public StringDispatchAction(Function1 action, String argument, int index) {
        this.index = index;

        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
                this.action.invoke(this.argument);
                return x8.C_2.a;
            default:
                this.action.invoke(this.argument);
                return x8.C_2.a;
        }
    }
}
