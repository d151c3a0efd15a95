/*
 * A composable lambda that draws a titled modal with a subtitle, action and cancel callbacks,
 * their labels and a dismissible flag. It remembers a dismiss callback built from the dismiss
 * function and the dialog controller, recreated only when either of them changes. It passes that
 * callback, the title and a wrapped content lambda to one outer call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ModalTitleComposable implements Function2 {
    public final Function0 onDismiss;
    public final DialogController modelState;
    public final String title;
    public final String subtitle;
    public final Function0 onAction;
    public final Function0 onCancel;
    public final String actionLabel;
    public final String cancelLabel;
    public final boolean dismissible;

    public ModalTitleComposable(Function0 onDismiss, DialogController modelState, String title, String subtitle, Function0 onAction, Function0 onCancel, String actionLabel, String cancelLabel, boolean dismissible) {
        this.onDismiss = onDismiss;
        this.modelState = modelState;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.actionLabel = actionLabel;
        this.cancelLabel = cancelLabel;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the low two bits of the flags equal 2 and the composer allows it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            // Both checks run because of the non-short-circuit OR; the labels and the other
            // callbacks are not checked, so only these two inputs rebuild the remembered callback.
            boolean changed = composer.changed(this.onDismiss) | composer.changedInstance(this.modelState);
            Function0 callback = this.onDismiss;
            DialogController dialogController = this.modelState;
            Object remembered = composer.rememberedValue();
            if (changed || remembered == F0.k_2.a) {
                Object modal = new ActionInvoker(callback, dialogController, 4);
                composer.updateRememberedValue(modal);
                remembered = modal;
            }
            composer.endReplaceGroup();
            // The content lambda is built with all remaining fields on every pass that is not
            // skipped.
            android.support.v4.media.session.b_2.l((Function0) remembered, android.support.v4.media.session.b_2.h0(this.title), N0.i_2.d(1520414496, new ContentLambda2(this.subtitle, this.onAction, this.modelState, this.onCancel, this.actionLabel, this.cancelLabel, this.dismissible), composer), composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
