/*
 * Holds two strings, an int kind, a position, a long and a flags value, and forwards them to
 * composeDivider each time it is called with a Composer and an Integer.
 */
package unnamed;

import widgets.ComposeWidgetsKt;

import x8.C_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class StringPairComposable implements Function2 {
	public final int position;
	public final long timestamp;
	public final int flags;
	public final String label;
	public final String tag;
	public final int kind;

	public StringPairComposable(String label, String tag, int kind, int position, long timestamp, int flags) {
		this.label = label;
		this.tag = tag;
		this.kind = kind;
		this.position = position;
		this.timestamp = timestamp;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// The casts require a Composer and a non-null Integer; the Integer is only checked.
		Composer payload = (Composer) composer;
		((Integer) changed).getClass();
		// The low bit of flags is set first, so 10 becomes 11, and unlike most of these wrappers
		// no second flags value is forwarded.
		int extra = F0.b_2.C(this.flags | 1);
		ComposeWidgetsKt.composeDivider(this.label, this.tag, this.kind, this.position, this.timestamp, payload, extra);
		return C_2.a;
	}
}
