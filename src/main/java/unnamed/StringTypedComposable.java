/*
 * Stores two strings, a Painter, a Color, a long and padding, and passes them to composeChip
 * together with two flag ints whenever it is called with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import widgets.ComposeWidgetsKt;

import x8.C_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

public final class StringTypedComposable implements Function2 {
	public final long timestamp;
	public final String title;
	public final int flags;
	public final Color icon;
	public final PaddingValues style;
	public final int moreFlags;
	public final String subtitle;
	public final Painter target;

	/**
	 * Parameter names are shifted against the fields: id becomes title, title becomes subtitle,
	 * secrets becomes target, the Color timestamp becomes icon, shape becomes timestamp, subtitle
	 * becomes flags and theme becomes moreFlags.
	 */
	public StringTypedComposable(String id, String title, Painter secrets, Color timestamp, long shape, PaddingValues style, int subtitle, int theme) {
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
		// Throws unless the arguments are a Composer and a non-null Integer, whose value is
		// ignored.
		Composer payload = (Composer) composer;
		((Integer) changed).getClass();
		// flags has its low bit set before F0.b_2.C, so 0 becomes 1.
		int extra = F0.b_2.C(this.flags | 1);
		final String title = this.title;
		ComposeWidgetsKt.composeChip(title, this.subtitle, this.target, this.icon, this.timestamp, this.style, payload, extra, this.moreFlags);
		return C_2.a;
	}
}
