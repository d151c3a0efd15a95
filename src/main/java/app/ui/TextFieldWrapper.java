/*
 * Captures a text, a pair, an enabled flag, a float value, a boolean flag and two integers, and
 * replays them with the Composer as one call to e3.C_2.b. The stored changed value gets bit 0 set
 * and passes through F0.b_2.C, and extra is passed unchanged. The Integer argument of invoke is
 * only cast and checked for null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.runtime.Composer;

public final class TextFieldWrapper implements Function2 {
    public final String text;
    public final Pair pair;
    public final boolean enabled;
    public final float value;
    public final boolean flag;
    public final int changed;
    public final int extra;

    public TextFieldWrapper(String text, Pair pair, boolean enabled, float value, boolean flag, int changed, int extra) {
        this.text = text;
        this.pair = pair;
        this.enabled = enabled;
        this.value = value;
        this.flag = flag;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed1 = F0.b_2.C(this.changed | 1);
        boolean flag2 = this.flag;
        int extra2 = this.extra;
        e3.C_2.b(this.text, this.pair, this.enabled, this.value, flag2, composer, changed1, extra2);
        return Unit.INSTANCE;
    }
}
