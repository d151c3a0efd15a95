/*
 * Holds two booleans and two int flag values, and replays them into composeSwitch when called with
 * a Composer and an Integer.
 */
package unnamed;

import widgets.ComposeWidgetsKt;

import x8.C_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class BoolPairComposable implements Function2 {
	public final int flags;
	public final boolean flagA;
	public final boolean flagB;
	public final int moreFlags;

	public BoolPairComposable(int flags, int moreFlags, boolean flagA, boolean flagB) {
		this.flagA = flagA;
		this.flagB = flagB;
		this.flags = flags;
		this.moreFlags = moreFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// The second argument is only checked to be a non-null Integer, and its value is never
		// used.
		Composer payload = (Composer) composer;
		((Integer) changed).getClass();
		// The stored flags get their low bit set before F0.b_2.C, so 4 becomes 5. moreFlags is
		// passed through unchanged.
		int extra = F0.b_2.C(this.flags | 1);
		ComposeWidgetsKt.composeSwitch(this.flagA, this.flagB, payload, extra, this.moreFlags);
		return C_2.a;
	}
}
