/*
 * Captures the arguments for one of two composable widget calls so it can be replayed later as a
 * two-argument function of a Composer and an Integer. The constructor stores everything, and
 * invoke uses branch to choose which widget runs. Branch 0 calls composeBox, and every other
 * branch value calls composeCard. Both paths pass the stored values in the same order, with the
 * flags argument adjusted as described at invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import widgets.ComposeWidgetsKt;

import x8.C_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class BoolFloatComposable implements Function2 {
	public final boolean enabled;
	public final float weight;
	public final boolean visible;
	public final Function0 callback;
	public final Function3 action;
	public final PaddingValues style;
	public final int flags;
	public final int moreFlags;
	public final int branch;

	/**
	 * Parameters map to fields under different names: paint becomes callback, index becomes
	 * weight, reconnect becomes visible, forward becomes enabled, icon becomes action and iconSize
	 * becomes moreFlags. The order here differs from the field order, so callers must follow the
	 * parameter list.
	 */
	public BoolFloatComposable(Function0 paint, float index, boolean reconnect, boolean forward, PaddingValues style, Function3 icon, int flags, int iconSize, int branch) {
		this.branch = branch;
		this.callback = paint;
		this.weight = index;
		this.visible = reconnect;
		this.enabled = forward;
		this.style = style;
		this.action = icon;
		this.flags = flags;
		this.moreFlags = iconSize;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// Only 0 is matched explicitly, so 1, 7 or a negative branch all reach the composeCard
		// path.
		switch (this.branch) {
			case 0: {
				Composer payload = (Composer) composer;
				((Integer) changed).getClass();
				// Setting the low bit first means flags 6 becomes 7 before F0.b_2.C is applied,
				// while 7 stays 7.
				int extra = F0.b_2.C(this.flags | 1);
				final Function3 action = this.action;
				ComposeWidgetsKt.composeBox(this.callback, this.weight, this.visible, this.enabled, this.style, action, payload, extra, this.moreFlags);
				return C_2.a;
			}
			default: {
				Composer payload = (Composer) composer;
				((Integer) changed).getClass();
				int extra = F0.b_2.C(this.flags | 1);
				// The cast requires action to actually be a ComposableLambda for any non-zero
				// branch, or a ClassCastException is thrown. Branch 0 accepts any Function3.
				ComposableLambda callback = (ComposableLambda) this.action;
				ComposeWidgetsKt.composeCard(this.callback, this.weight, this.visible, this.enabled, this.style, callback, payload, extra, this.moreFlags);
				return C_2.a;
			}
		}
	}
}
