package unnamed;

import m0.i0_2;

import widgets.ComposeWidgetsKt;

import x8.C_2;

/**
 * Replays one composeScaledText call with the captured text, duration, style, scale and action.
 */
public final class FloatArgComposable implements M8.e_2 {
	public final int flags;
	public final M8.f_2 action;
	public final float scale;
	public final long duration;
	public final String text;
	public final i0_2 style;
	public final int moreFlags;

	public FloatArgComposable(String text, long duration, i0_2 style, float scale, M8.f_2 action, int flags, int moreFlags) {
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
		F0.o_2 payload = (F0.o_2) composer;
		((Integer) changed).getClass();
		// F0.b_2.C receives the flags with the low bit set; moreFlags goes through unchanged.
		int extra = F0.b_2.C(this.flags | 1);
		final M8.f_2 action = this.action;
		ComposeWidgetsKt.composeScaledText(this.text, this.duration, this.style, this.scale, action, payload, extra, this.moreFlags);
		return C_2.a;
	}
}
