package app.ui;

import app.chat.ui.ToggleAction2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the modal shell; the dismiss action is remembered and rebuilt only when onDismiss,
 * animated or modelState change.
 */
public final class ModalBodyComposable implements Function2 {
    public final Function0 onDismiss;
    public final boolean animated;
    public final DialogController modelState;
    public final String title;
    public final String subtitle;
    public final x8.i_2 colors;
    public final int flags;
    public final Function2 body;
    public final N0.d_2 footer;

    public ModalBodyComposable(Function0 onDismiss, boolean animated, DialogController modelState, String title, String subtitle, x8.i_2 colors, int flags, Function2 body, N0.d_2 footer) {
        this.onDismiss = onDismiss;
        this.animated = animated;
        this.modelState = modelState;
        this.title = title;
        this.subtitle = subtitle;
        this.colors = colors;
        this.flags = flags;
        this.body = body;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.o_2 composer = (F0.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-1746271574);
            // Plain | is used instead of || so that every change check runs and records its input.
            boolean changed = composer.h(this.onDismiss) | composer.i(this.animated) | composer.j(this.modelState);
            Function0 callback = this.onDismiss;
            boolean z = this.animated;
            DialogController dialogController = this.modelState;
            Object remembered = composer.M();
            // The action is also built on the first composition, when the slot still holds the
            // empty marker.
            if (changed || remembered == F0.k_2.a) {
                Object modal = new ToggleAction2(callback, z, dialogController, 1);
                composer.j0(modal);
                remembered = modal;
            }
            // Closes the group opened by Y, so the two calls must stay paired.
            composer.q(false);
            android.support.v4.media.session.b_2.l((Function0) remembered, android.support.v4.media.session.b_2.h0(this.title), N0.i_2.d(1175980990, new ModalContentComposable(this.subtitle, this.colors, this.flags, this.body, this.footer), composer), composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
