/*
 * Captures the following values and replays them with a Composer as one call to L4.g_2.n: a
 * callback, five flags, a long named timeout, a modifier, a content function, two three-argument
 * slots, a composable lambda and three integers. The Integer argument of invoke is only cast and
 * checked for null.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class ToolbarWrapper implements Function2 {
    public final Function0 callback;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final long timeout;
    public final Modifier modifier;
    public final boolean flagD;
    public final boolean flagE;
    public final Function1 content;
    public final Function3 slotA;
    public final Function3 slotB;
    /**
     * Although named density, this holds a ComposableLambda and is passed in the position after
     * slotB.
     */
    public final ComposableLambda density;
    public final int changedA;
    public final int changedB;
    public final int extra;

    public ToolbarWrapper(Function0 callback, boolean flagA, boolean flagB, boolean flagC, long timeout, Modifier modifier, boolean flagD, boolean flagE, Function1 content,
            Function3 slotA, Function3 slotB, ComposableLambda density, int changedA, int changedB, int extra) {
        this.callback = callback;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.timeout = timeout;
        this.modifier = modifier;
        this.flagD = flagD;
        this.flagE = flagE;
        this.content = content;
        this.slotA = slotA;
        this.slotB = slotB;
        this.density = density;
        this.changedA = changedA;
        this.changedB = changedB;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only changedA gets bit 0 set before F0.b_2.C. changedB goes through F0.b_2.C as stored,
        // and extra is passed unchanged. For example, changedA 0 becomes 1, while changedB 0 stays
        // 0.
        int changed = F0.b_2.C(this.changedA | 1);
        int changed2 = F0.b_2.C(this.changedB);
        ComposableLambda density2 = this.density;
        int extra2 = this.extra;
        L4.g_2.n(this.callback, this.flagA, this.flagB, this.flagC, this.timeout, this.modifier, this.flagD, this.flagE, this.content, this.slotA, this.slotB, density2, composer, changed, changed2, extra2);
        return Unit.INSTANCE;
    }
}
