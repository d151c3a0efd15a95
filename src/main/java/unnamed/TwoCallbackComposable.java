package unnamed;

import m0.i0_2;

import widgets.ComposeWidgetsKt;

import x8.C_2;

/**
 * Replays one composeToggle call, keeping the order of the two M8.a_2 callbacks as captured.
 */
public final class TwoCallbackComposable implements M8.e_2 {
	public final int flags;
	public final N0.d_2 callback;
	public final int moreFlags;
	public final boolean flagA;
	public final i0_2 style;
	public final boolean flagB;
	public final M8.a_2 first;
	public final M8.a_2 second;
	public final float scale;

	/**
	 * start becomes first and connect becomes second; swapping them changes which callback
	 * composeToggle receives where.
	 */
	public TwoCallbackComposable(M8.a_2 start, M8.a_2 connect, float read, boolean toRead, boolean toReconnect, i0_2 style, N0.d_2 script, int flags, int moreFlags) {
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
		F0.o_2 reconnectInRead = (F0.o_2) composer;
		((Integer) changed).getClass();
		// Bit 0 of the stored flags is set before F0.b_2.C; moreFlags is passed as given.
		int extra = F0.b_2.C(this.flags | 1);
		final N0.d_2 callback = this.callback;
		ComposeWidgetsKt.composeToggle(this.first, this.second, this.scale, this.flagA, this.flagB, this.style, callback, reconnectInRead, extra, this.moreFlags);
		return C_2.a;
	}
}
