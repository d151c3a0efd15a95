/*
 * Draws a confirmation's subtitle, body and two buttons as a compiled composable lambda taking
 * (composer, changed): the constructor fixes the values, and each call either skips or passes them
 * to DialogTextAndButtons.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content of a confirmation (HeaderContent): its text, the device line and the two buttons,
 * as a compiled composable lambda of (composer, changed).
 */
public final class DialogBody implements Function2 {
    public final String subtitle;
    public final Pair body;
    public final Function0 onCancel;
    public final DialogController dialog;
    public final Function0 onAction;
    public final String dismissText;
    public final String confirmText;
    public final boolean dismissible;

    public DialogBody(String subtitle, Pair body, Function0 onCancel, DialogController dialog, Function0 onAction, String dismissText, String confirmText, boolean dismissible) {
        this.subtitle = subtitle;
        this.body = body;
        this.onCancel = onCancel;
        this.dialog = dialog;
        this.onAction = onAction;
        this.dismissText = dismissText;
        this.confirmText = confirmText;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With changed 2, 2 & 3 equals 2, so the arguments are unchanged and the group is skipped
        // while the composer allows it; with changed 0 the body is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The changed flags passed as 0 make the callee compare its arguments itself.
            DialogsKt.DialogTextAndButtons(this.subtitle, this.body, this.onCancel, this.dialog, this.onAction, this.dismissText, this.confirmText, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
