package unnamed;

import m0.i0_2;

import widgets.ComposeWidgetsKt;

import x8.C_2;

/**
 * Replays one composeChip call; constructor parameter names don't match the fields they fill.
 */
public final class StringTypedComposable implements M8.e_2 {
	public final long timestamp;
	public final String title;
	public final int flags;
	public final Y0.r_2 icon;
	public final i0_2 style;
	public final int moreFlags;
	public final String subtitle;
	public final d1.b_2 target;

	/**
	 * id fills title, title fills subtitle, subtitle fills flags and timestamp fills icon; keep
	 * this mapping when calling.
	 */
	public StringTypedComposable(String id, String title, d1.b_2 secrets, Y0.r_2 timestamp, long shape, i0_2 style, int subtitle, int theme) {
		this.title = id;
		this.subtitle = title;
		this.target = secrets;
		this.icon = timestamp;
		this.timestamp = shape;
		this.style = style;
		this.flags = subtitle;
		this.moreFlags = theme;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		F0.o_2 payload = (F0.o_2) composer;
		((Integer) changed).getClass();
		// Flags get bit 0 set before F0.b_2.C; moreFlags stays as passed.
		int extra = F0.b_2.C(this.flags | 1);
		final String title = this.title;
		ComposeWidgetsKt.composeChip(title, this.subtitle, this.target, this.icon, this.timestamp, this.style, payload, extra, this.moreFlags);
		return C_2.a;
	}
}
