/*
 * A composable body lambda that draws a modal with a title, whose inner content shows the
 * subtitle, colors, flags, body and footer. It remembers a dismiss callback built from the dismiss
 * function, the animated flag and the dialog controller. It then passes that callback, the
 * transformed title and a wrapped content lambda to one outer call.
 */
package app.ui;

import app.chat.ui.ToggleAction2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class ModalBodyComposable implements Function2 {
    public final Function0 onDismiss;
    public final boolean animated;
    public final DialogController modelState;
    public final String title;
    public final String subtitle;
    public final Pair colors;
    public final int flags;
    public final Function2 body;
    public final ComposableLambda footer;

    public ModalBodyComposable(Function0 onDismiss, boolean animated, DialogController modelState, String title, String subtitle, Pair colors, int flags, Function2 body, ComposableLambda footer) {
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
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer reports it may skip,
        // the whole body is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1746271574);
            // Non-short-circuit ORs make every changed check run, so the composer records all
            // three inputs on each pass.
            boolean changed = composer.changed(this.onDismiss) | composer.changed(this.animated) | composer.changedInstance(this.modelState);
            Function0 callback = this.onDismiss;
            boolean z = this.animated;
            DialogController dialogController = this.modelState;
            Object remembered = composer.rememberedValue();
            // The toggle action is rebuilt only when an input changed or the slot holds the
            // compared marker, so stable inputs reuse one instance across recompositions.
            if (changed || remembered == F0.k_2.a) {
                Object modal = new ToggleAction2(callback, z, dialogController, 1);
                composer.updateRememberedValue(modal);
                remembered = modal;
            }
            composer.endReplaceGroup();
            android.support.v4.media.session.b_2.l((Function0) remembered, android.support.v4.media.session.b_2.h0(this.title), N0.i_2.d(1175980990, new ModalContentComposable(this.subtitle, this.colors, this.flags, this.body, this.footer), composer), composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
