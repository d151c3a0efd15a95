/*
 * Keeps a long, a string and two flag ints, and replays them into composeBanner when called with a
 * Composer and an Integer.
 */
package unnamed;

import widgets.ComposeWidgetsKt;

import x8.C_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TimedStringComposable implements Function2 {
	public final int flags;
	public final long duration;
	public final int moreFlags;
	public final String text;

	public TimedStringComposable(long duration, int flags, String text, int moreFlags) {
		this.text = text;
		this.duration = duration;
		this.flags = flags;
		this.moreFlags = moreFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// The second argument must be a non-null Integer, but it is not read.
		Composer payload = (Composer) composer;
		((Integer) changed).getClass();
		int extra = F0.b_2.C(this.flags | 1);
		// composeBanner takes the adjusted flags and moreFlags first, then the long, the Composer
		// and lastly the text, which differs from the constructor's order.
		ComposeWidgetsKt.composeBanner(extra, this.moreFlags, this.duration, payload, this.text);
		return C_2.a;
	}
}
