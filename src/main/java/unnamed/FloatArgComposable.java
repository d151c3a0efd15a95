/*
 * Keeps a string, a long, padding, a float and a Function3, and forwards them to composeScaledText
 * whenever it is called with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import widgets.ComposeWidgetsKt;

import x8.C_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class FloatArgComposable implements Function2 {
	public final int flags;
	public final Function3 action;
	public final float scale;
	public final long duration;
	public final String text;
	public final PaddingValues style;
	public final int moreFlags;

	public FloatArgComposable(String text, long duration, PaddingValues style, float scale, Function3 action, int flags, int moreFlags) {
		this.text = text;
		this.duration = duration;
		this.style = style;
		this.scale = scale;
		this.action = action;
		this.flags = flags;
		this.moreFlags = moreFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// Throws if the arguments are not a Composer and a non-null Integer; the Integer's value
		// is not used.
		Composer payload = (Composer) composer;
		((Integer) changed).getClass();
		// flags gets its low bit set before F0.b_2.C, so 2 becomes 3. moreFlags goes through
		// untouched.
		int extra = F0.b_2.C(this.flags | 1);
		final Function3 action = this.action;
		// The argument order to composeScaledText differs from the constructor: scale follows
		// style here.
		ComposeWidgetsKt.composeScaledText(this.text, this.duration, this.style, this.scale, action, payload, extra, this.moreFlags);
		return C_2.a;
	}
}
