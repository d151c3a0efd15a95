package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The content of an alert (ModalTitleComposable): its text and the two buttons, as a compiled
 * composable lambda of (composer, changed); a confirmation's content without a device line.
 */
public final class ContentLambda2 implements Function2 {
    private final DialogBody body;

    public ContentLambda2(String subtitle, Function0 onCancel, DialogController dialog, Function0 onAction, String dismissText, String confirmText, boolean dismissible) {
        this.body = new DialogBody(subtitle, null, onCancel, dialog, onAction, dismissText, confirmText, dismissible);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return this.body.invoke(obj, obj2);
    }
}
