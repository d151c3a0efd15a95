/*
 * No-argument callback built around an optional action and a one-argument callback. Variant 0 runs
 * the action when present, and otherwise calls the callback with null. Any other variant runs the
 * action, resolves the action-done message resource, and then reports a new ActionResult to the
 * callback.
 */
package app.chat.ui;

import app.constants2.ConstantRegistry;
import app.player.ResourceResolver;
import app.ui.ActionResult;
import app.ui.AppDispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionalCallback implements Function0 {
    public final int variant;
    public final Function0 action;
    public final Function1 callback;

    public OptionalCallback(int i, Function0 function0, Function1 function1) {
        this.variant = i;
        this.action = function0;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        Function0 function0 = this.action;
        switch (this.variant) {
            case 0:
                if (function0 != null) {
                    function0.invoke();
                } else {
                    function1.invoke(null);
                }
                return unit;
            default:
                // The action is invoked here without a null check, so this variant needs a
                // non-null action. The callback runs only after the action returns.
                function0.invoke();
                resource.StringResource stringResource = ConstantRegistry.actionDoneMessage;
                AppDispatchers scope = AppDispatchers.INSTANCE;
                ResourceResolver.resolve(stringResource);
                function1.invoke(new ActionResult());
                return unit;
        }
    }
}
