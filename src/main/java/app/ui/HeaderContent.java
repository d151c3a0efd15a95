/*
 * Composable content for a dialog header. It remembers an ActionInvoker over text and dialog,
 * builds title content from selected and a DialogBody from the remaining fields, and passes all
 * three to android.support.v4.media.session.b_2.l. The invoker is rebuilt only when text or dialog
 * change, so other recompositions reuse one instance.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class HeaderContent implements Function2 {
    public final Function0 text;
    public final DialogController dialog;
    public final String selected;
    public final String description;
    public final Pair options;
    public final Function0 title;
    public final Function0 position;
    public final String focused;
    public final String changedBits;
    public final boolean label;

    public HeaderContent(Function0 text, DialogController dialog, String selected, String description, Pair options, Function0 title, Function0 position, String focused, String changedBits, boolean label) {
        this.text = text;
        this.dialog = dialog;
        this.selected = selected;
        this.description = description;
        this.options = options;
        this.title = title;
        this.position = position;
        this.focused = focused;
        this.changedBits = changedBits;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the body only when the low two bits of the second argument equal 2 and the
        // composer reports skipping. For example, 2 while skipping goes to skipToGroupEnd, while 3
        // or a composer that is not skipping runs the body.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1633490746);
            Function0 text = this.text;
            boolean textChanged = composer.changed(text);
            DialogController dialog = this.dialog;
            boolean invalid = textChanged | composer.changedInstance(dialog);
            Object remembered = composer.rememberedValue();
            // A new ActionInvoker with index 0 is stored when text has changed by equality, dialog
            // has changed by instance, or the slot holds F0.k_2.a.
            if (invalid || remembered == F0.k_2.a) {
                remembered = new ActionInvoker(text, dialog, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            composer.endReplaceGroup();
            ComposableLambda titleContent = android.support.v4.media.session.b_2.h0(this.selected);
            DialogBody body = new DialogBody(this.description, this.options, this.title, this.dialog, this.position, this.focused, this.changedBits, this.label);
            android.support.v4.media.session.b_2.l(onDismiss, titleContent, N0.i_2.d(-492282823, body, composer), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
