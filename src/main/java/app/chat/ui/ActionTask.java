/*
 * Wraps a UI action as a no-argument function whose behaviour is fixed by kind, and kind is set by
 * the constructor used. Kind 0 opens one of two dialogs. If enabled, it shows a confirmation
 * dialog and hands it the stored callback. If not, it shows a notice dialog whose message depends
 * on alternate. Kind 1 either passes the stored one-argument callback to IconFactory.show inside a
 * DeferredCallback, or calls it at once with false.
 */
package app.chat.ui;

import app.constants2.ConstantRegistry;
import app.platform.IconFactory;
import app.player.ResourceResolver;
import app.sync.DeferredCallback;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionTask implements Function0 {
    /**
     * 0 means callback is a Function0 given to a dialog; any other value means callback is a
     * Function1 taking a Boolean. Only the constructors set it.
     */
    public final int kind;
    public final boolean enabled;
    public final Function callback;
    public final boolean alternate;

    @Override
    public final Object invoke() {
        Unit unit;
        boolean z = this.alternate;
        Function f_ = this.callback;
        boolean z2 = this.enabled;
        switch (this.kind) {
            case 0:
                // When enabled, the callback goes to showConfirmation as the argument after the
                // confirm label, so this method never runs it itself.
                if (z2) {
                    DialogController dialog = DialogController.primary;
                    resource.StringResource resource = ConstantRegistry.confirmTitle;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = AppDispatchers.dispatcher;
                    String s = ResourceResolver.resolve(resource);
                    String s1 = ResourceResolver.resolve(ConstantRegistry.confirmMessage);
                    String s2 = ResourceResolver.resolve(ConstantRegistry.confirmAction);
                    String s3 = ResourceResolver.resolve(ConstantRegistry.dismissAction);
                    DialogController.showConfirmation(dialog, s, s1, s2, (Function0) f_, s3,
                            null, null, false, null, 480);
                } else {
                    DialogController dialog = DialogController.primary;
                    resource.StringResource resource = ConstantRegistry.noticeTitle;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = AppDispatchers.dispatcher;
                    String s = ResourceResolver.resolve(resource);
                    // alternate picks only between the two notice texts; the title is the same
                    // either way.
                    if (z) {
                        resource = ConstantRegistry.noticeAlternateMessage;
                    } else {
                        resource = ConstantRegistry.noticeMessage;
                    }
                    String s1 = ResourceResolver.resolve(resource);
                    DialogController.showTitledDialog(dialog, s, s1, null, null, null, null, 60);
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                Function1 function = (Function1) f_;
                // Both flags decide. Only enabled true with alternate false defers the callback
                // through IconFactory.show. For example, enabled=true and alternate=true skips
                // that and calls the callback with false at once.
                if (z2 && !z) {
                    IconFactory.show(new DeferredCallback(24, function));
                } else {
                    function.invoke(Boolean.FALSE);
                }
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    /**
     * Builds a kind 0 task: z becomes enabled and z2 becomes alternate.
     */
    public ActionTask(Function0 callback, boolean z, boolean z2) {
        this.kind = 0;
        this.enabled = z;
        this.callback = callback;
        this.alternate = z2;
    }

    /**
     * Builds a kind 1 task; note that the callback comes last here, unlike the kind 0 constructor.
     */
    public ActionTask(boolean z, boolean z2, Function1 function1) {
        this.kind = 1;
        this.enabled = z;
        this.alternate = z2;
        this.callback = function1;
    }
}
