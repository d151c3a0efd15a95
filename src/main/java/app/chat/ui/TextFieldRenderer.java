package app.chat.ui;

import app.alerts.AlertPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry for renderCard. Bit 0 of changedBits is forced on, while defaultBits passes
 * unchanged so defaulted parameters stay defaulted.
 */
public final class TextFieldRenderer implements Function2 {
    public final d1.b_2 icon;
    public final f0.d_2 firstRef;
    public final f0.d_2 secondRef;
    public final long value;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function1 callback;
    public final Function0 secondAction;
    public final int changedBits;
    public final int defaultBits;

    public TextFieldRenderer(d1.b_2 icon, f0.d_2 firstRef, f0.d_2 secondRef, long j, boolean z, Function0 function0, Function1 function1, Function0 function02, int i, int i2) {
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
        F0.o_2 composer = (F0.o_2) obj;
        ((Integer) obj2).getClass();
        int flags = F0.b_2.C(this.changedBits | 1);
        AlertPresenter.renderCard(this.icon, this.firstRef, this.secondRef, this.value, this.flag, this.firstAction, this.callback, this.secondAction, composer, flags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
