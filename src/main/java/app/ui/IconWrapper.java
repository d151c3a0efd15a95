/*
 * Captures a pair, an enabled flag and flags, and on invoke passes them with the Composer to one
 * of two functions chosen by index. Index 0 calls android.support.v4.media.session.b_2.E, and any
 * other value calls e3.C_2.k. Both branches set bit 0 of flags and pass the result through
 * F0.b_2.C first, so flags 4 becomes 5. The Integer argument is only cast and checked for null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.runtime.Composer;

public final class IconWrapper implements Function2 {
    public final Pair pair;
    public final boolean enabled;
    public final int flags;
    public final int index;

    public IconWrapper(Pair pair, boolean enabled, int flags, int index) {
        this.index = index;
        this.pair = pair;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i1 = this.index;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (i1) {
            case 0: {
                int changed = F0.b_2.C(this.flags | 1);
                android.support.v4.media.session.b_2.E(this.pair, this.enabled, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = F0.b_2.C(this.flags | 1);
                e3.C_2.k(this.pair, this.enabled, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
