package unnamed;

import m0.i0_2;

import widgets.ComposeWidgetsKt;

import x8.C_2;

/**
 * Replays one composeText call with the two captured callbacks, scale, style and flag.
 */
public final class CallbackFloatComposable implements M8.e_2 {
	public final int flags;
	public final N0.d_2 callback;
	public final int moreFlags;
	public final boolean enabled;
	public final M8.a_2 first;
	public final float scale;
	public final i0_2 style;
	public final M8.a_2 second;

	/**
	 * Parameter names don't match the fields: taskId fills style, isVisible fills callback and
	 * text fills flags.
	 */
	public CallbackFloatComposable(M8.a_2 start, M8.a_2 end, float dpi, i0_2 taskId, boolean strict, N0.d_2 isVisible, int text, int moreFlags) {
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
		F0.o_2 payload = (F0.o_2) composer;
		((Integer) changed).getClass();
		// Bit 0 set on the stored flags before F0.b_2.C; moreFlags passes unchanged.
		int extra = F0.b_2.C(this.flags | 1);
		final N0.d_2 callback = this.callback;
		ComposeWidgetsKt.composeText(this.first, this.second, this.scale, this.style, this.enabled, callback, payload, extra, this.moreFlags);
		return C_2.a;
	}
}
