/*
 * Composable callback that captures every argument of AlertPresenter.renderCard except the
 * composer. Each invoke draws the card again from those stored values.
 */
package app.chat.ui;

import app.alerts.AlertPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class TextFieldRenderer implements Function2 {
    public final Painter icon;
    public final androidx.compose.animation.core.Animatable firstRef;
    public final androidx.compose.animation.core.Animatable secondRef;
    /**
     * The value and flag are passed to renderCard unchanged, between the two Animatables and the
     * first action, matching its parameter order.
     */
    public final long value;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function1 callback;
    public final Function0 secondAction;
    public final int changedBits;
    public final int defaultBits;

    public TextFieldRenderer(Painter icon, androidx.compose.animation.core.Animatable firstRef, androidx.compose.animation.core.Animatable secondRef, long j, boolean z, Function0 function0, Function1 function1, Function0 function02, int i, int i2) {
        this.icon = icon;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.value = j;
        this.flag = z;
        this.firstAction = function0;
        this.callback = function1;
        this.secondAction = function02;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedBits gets bit 0 set before F0.b_2.C, so 4 becomes 5; defaultBits reaches
        // renderCard unchanged. A null Integer argument throws NullPointerException from getClass
        // above.
        int flags = F0.b_2.C(this.changedBits | 1);
        AlertPresenter.renderCard(this.icon, this.firstRef, this.secondRef, this.value, this.flag, this.firstAction, this.callback, this.secondAction, composer, flags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
