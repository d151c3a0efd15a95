package unnamed;

import m0.i0_2;

import widgets.ComposeWidgetsKt;

import x8.C_2;

/**
 * Replays composeBox when branch is 0 and composeCard for any other value with the same captured
 * arguments.
 */
public final class BoolFloatComposable implements M8.e_2 {
	public final boolean enabled;
	public final float weight;
	public final boolean visible;
	public final M8.a_2 callback;
	public final M8.f_2 action;
	public final i0_2 style;
	public final int flags;
	public final int moreFlags;
	public final int branch;

	/**
	 * The icon argument is stored as M8.f_2 but the non-zero branch casts it to N0.d_2, so callers
	 * of that branch must pass an N0.d_2.
	 */
	public BoolFloatComposable(M8.a_2 paint, float index, boolean reconnect, boolean forward, i0_2 style, M8.f_2 icon, int flags, int iconSize, int branch) {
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
		switch (this.branch) {
			case 0: {
				F0.o_2 payload = (F0.o_2) composer;
				((Integer) changed).getClass();
				int extra = F0.b_2.C(this.flags | 1);
				final M8.f_2 action = this.action;
				ComposeWidgetsKt.composeBox(this.callback, this.weight, this.visible, this.enabled, this.style, action, payload, extra, this.moreFlags);
				return C_2.a;
			}
			default: {
				F0.o_2 payload = (F0.o_2) composer;
				((Integer) changed).getClass();
				int extra = F0.b_2.C(this.flags | 1);
				// Cast fails with ClassCastException unless the stored action is really an N0.d_2.
				N0.d_2 callback = (N0.d_2) this.action;
				ComposeWidgetsKt.composeCard(this.callback, this.weight, this.visible, this.enabled, this.style, callback, payload, extra, this.moreFlags);
				return C_2.a;
			}
		}
	}
}
