/*
 * Coroutine body that may show a confirmation dialog about acting on several items at once. It
 * reads AppStateHolder's promptEnabled state and the size of the item list. When both conditions
 * hold, it resolves four string resources and calls DialogController.showConfirmation with a
 * ToggleActionLambda on the holder. The body has no suspension point, so it runs to completion in
 * one call.
 */
package app.ui.sections;

import app.constants2.ConstantRegistry;
import app.flow.ToggleActionLambda;
import app.model.AppStateHolder;
import app.player.ResourceResolver;
import resource.StringResource;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import app.util.ResultUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// File: PromptIfMultipleJob.java
public final class PromptIfMultipleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final AppStateHolder owner;

    /**
     * The arity 2 given to SuspendLambda matches the scope and continuation arguments that invoke
     * takes.
     */
    public PromptIfMultipleJob(AppStateHolder owner, List items, Continuation cont) {
        super(2, cont);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        // Each start gets a fresh job that shares the same owner and the same list object; the
        // list isn't copied.
        return new PromptIfMultipleJob(this.owner, this.items, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // invoke returns Unit itself rather than the value from invokeSuspend, which is also Unit
        // here.
        PromptIfMultipleJob job = (PromptIfMultipleJob) create((CoroutineScope) scope, (Continuation) cont);
        Unit result = Unit.INSTANCE;
        job.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);

        AppStateHolder holder = this.owner;
        List items = this.items;

        // Only prompts when the setting is on and more than one item is involved.
        boolean confirm = ((Boolean) holder.promptEnabled.getValue()).booleanValue() && items.size() > 1;

        // With the setting on, a list of two items shows the dialog, while one item or an empty
        // list does not. With the setting off, the list's size is never read, because of the
        // short-circuit.
        if (confirm) {
            DialogController controller = DialogController.primary;

            StringResource titleRes = ConstantRegistry.multipleItemsTitle;

            kotlinx.coroutines.CoroutineScope scope = AppDispatchers.scope;

            StringResource headerRes = ConstantRegistry.multipleItemsMessage;


            StringResource checkboxLabelRes = ConstantRegistry.acknowledgeLabel;


            StringResource dontAskLabelRes = ConstantRegistry.dontAskAgainLabel;


            // The ToggleActionLambda is built from the holder, 9 and false. The dialog receives it
            // as its action, alongside the resolved title, message and two labels.
            DialogController.showConfirmation(controller,
                    ResourceResolver.resolve(titleRes),
                    ResourceResolver.resolve(headerRes),
                    ResourceResolver.resolve(checkboxLabelRes),
                    null,
                    ResourceResolver.resolve(dontAskLabelRes),
                    new ToggleActionLambda(holder, 9, false),
                    null,
                    false,
                    null,
                    456
            );
        }
        return Unit.INSTANCE;
    }
}
