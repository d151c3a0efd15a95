/*
 * Remembers an AnnotatedString, an index, a long and two flag ints, and replays them into
 * composeAvatar whenever it is called with a Composer and an Integer.
 */
package unnamed;

import widgets.ComposeWidgetsKt;

import x8.C_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

public final class DelegateComposable implements Function2 {
	public final int index;
	public final long duration;
	public final int flags;
	public final AnnotatedString source;
	public final int moreFlags;

	public DelegateComposable(AnnotatedString source, int index, long duration, int flags, int moreFlags) {
		this.source = source;
		this.index = index;
		this.duration = duration;
		this.flags = flags;
		this.moreFlags = moreFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// Both casts throw if the arguments are not a Composer and a non-null Integer; the Integer
		// is only checked, never read.
		Composer payload = (Composer) composer;
		((Integer) changed).getClass();
		// Only flags gets the low bit set before F0.b_2.C, for example 8 becomes 9, and moreFlags
		// is forwarded as is.
		int extra = F0.b_2.C(this.flags | 1);
		ComposeWidgetsKt.composeAvatar(this.source, this.index, this.duration, payload, extra, this.moreFlags);
		return C_2.a;
	}
}
