/*
 * Holds a fixed set of arguments and replays them with a Composer as one call to
 * android.support.v4.media.session.b_2.i each time invoke runs. The Integer passed alongside the
 * Composer is only cast and dereferenced, so a null or non-Integer value throws. Its value is
 * never read: the stored changed value goes in its place, and extra is passed unchanged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class ConfigurableComposable implements Function2 {
    public final String text;
    public final Pair pair;
    public final boolean enabled;
    public final int flags;
    public final Function2 content;
    public final ComposableLambda icon;
    public final int changed;
    public final int extra;

    public ConfigurableComposable(String text, Pair pair, boolean enabled, int flags, Function2 content, ComposableLambda icon, int changed, int extra) {
        this.text = text;
        this.pair = pair;
        this.enabled = enabled;
        this.flags = flags;
        this.content = content;
        this.icon = icon;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // OR-ing 1 sets bit 0 of the stored value before it goes through F0.b_2.C, so a stored 6
        // becomes 7, while 7 stays 7.
        int changed1 = F0.b_2.C(this.changed | 1);
        ComposableLambda icon2 = this.icon;
        int extra2 = this.extra;
        android.support.v4.media.session.b_2.i(this.text, this.pair, this.enabled, this.flags, this.content, icon2, composer, changed1, extra2);
        return Unit.INSTANCE;
    }
}
