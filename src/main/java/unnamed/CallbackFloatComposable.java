/*
 * Stores two Function0 callbacks, a float, padding, an enabled flag and a ComposableLambda. It
 * forwards them to composeText each time it is invoked with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import widgets.ComposeWidgetsKt;

import x8.C_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class CallbackFloatComposable implements Function2 {
	public final int flags;
	public final ComposableLambda callback;
	public final int moreFlags;
	public final boolean enabled;
	public final Function0 first;
	public final float scale;
	public final PaddingValues style;
	public final Function0 second;

	/**
	 * Parameter names do not match the fields: start becomes first, end becomes second, dpi
	 * becomes scale, taskId becomes style, strict becomes enabled, isVisible becomes callback and
	 * text becomes flags.
	 */
	public CallbackFloatComposable(Function0 start, Function0 end, float dpi, PaddingValues taskId, boolean strict, ComposableLambda isVisible, int text, int moreFlags) {
		this.first = start;
		this.second = end;
		this.scale = dpi;
		this.style = taskId;
		this.enabled = strict;
		this.callback = isVisible;
		this.flags = text;
		this.moreFlags = moreFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// The first argument must be a Composer and the second a non-null Integer, otherwise the
		// casts throw. The Integer's value is ignored.
		Composer payload = (Composer) composer;
		((Integer) changed).getClass();
		// The low bit of flags is forced on, so 0 becomes 1 and 3 stays 3, and the result of
		// F0.b_2.C is what composeText receives.
		int extra = F0.b_2.C(this.flags | 1);
		final ComposableLambda callback = this.callback;
		ComposeWidgetsKt.composeText(this.first, this.second, this.scale, this.style, this.enabled, callback, payload, extra, this.moreFlags);
		return C_2.a;
	}
}
