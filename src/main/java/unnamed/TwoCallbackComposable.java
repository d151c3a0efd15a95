/*
 * Stores two Function0 callbacks, a float, two booleans, padding and a ComposableLambda, and
 * forwards them to composeToggle whenever it is called with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import widgets.ComposeWidgetsKt;

import x8.C_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class TwoCallbackComposable implements Function2 {
	public final int flags;
	public final ComposableLambda callback;
	public final int moreFlags;
	public final boolean flagA;
	public final PaddingValues style;
	public final boolean flagB;
	public final Function0 first;
	public final Function0 second;
	public final float scale;

	/**
	 * Names shift between parameters and fields: start becomes first, connect becomes second, read
	 * becomes scale, toRead becomes flagA, toReconnect becomes flagB and script becomes callback.
	 */
	public TwoCallbackComposable(Function0 start, Function0 connect, float read, boolean toRead, boolean toReconnect, PaddingValues style, ComposableLambda script, int flags, int moreFlags) {
		this.first = start;
		this.second = connect;
		this.scale = read;
		this.flagA = toRead;
		this.flagB = toReconnect;
		this.style = style;
		this.callback = script;
		this.flags = flags;
		this.moreFlags = moreFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// The Composer is cast from the first argument and must not be of another type.
		Composer reconnectInRead = (Composer) composer;
		((Integer) changed).getClass();
		// Sets the low bit of flags before F0.b_2.C, so 12 becomes 13. moreFlags is passed on
		// unchanged after it.
		int extra = F0.b_2.C(this.flags | 1);
		final ComposableLambda callback = this.callback;
		// flagA is passed before flagB, keeping the constructor's order of toRead then
		// toReconnect.
		ComposeWidgetsKt.composeToggle(this.first, this.second, this.scale, this.flagA, this.flagB, this.style, callback, reconnectInRead, extra, this.moreFlags);
		return C_2.a;
	}
}
