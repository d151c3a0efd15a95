/*
 * Adapts a one-argument function into a predicate that runs the function on each tested element
 * and then accepts it; both variants behave the same way.
 */
package app.ui;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class ConsumerPredicate implements Predicate {
    public final int variant;
    public final Function1 action;

    public ConsumerPredicate(int i, Function1 function1) {
        this.variant = i;
        this.action = function1;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                this.action.invoke(obj);
                return true;
            default:
                this.action.invoke(obj);
                return true;
        }
    }
}
