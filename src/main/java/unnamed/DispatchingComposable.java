/*
 * Packs the arguments for one of five widget calls into untyped fields and replays that call when
 * invoked with a Composer and an Integer. Each constructor fills payload, target, extra and
 * callback with different concrete types and records a branch. invoke then casts the fields back
 * according to that branch, so a branch and the stored types must agree or a ClassCastException is
 * thrown. Branches 0 and 1 go to ComposeWidgetsKt, 2 to an option item, 3 to an action and
 * anything else to a toggle item.
 */
package unnamed;

import actions.ActionWidgetsKt;

import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;

import app.model.AppStateHolder;
import app.model.ChatInfo;

import options.OptionWidgetsKt;

import toggles.ToggleWidgetsKt;

import widgets.ComposeWidgetsKt;

import x8.C_2;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

public final class DispatchingComposable implements Function2 {
	/**
	 * Shared slots whose real type depends on branch: payload is a String or a List, target a
	 * Painter or a Modifier, and extra a PaddingValues, ChatInfo, TextStyle or AppStateHolder.
	 */
	public final Object payload;
	public final Object target;
	public final Function callback;
	public final int flags;
	public final int moreFlags;
	public final Object extra;
	public final boolean enabled;
	public final long timeout;
	public final int branch;

	/**
	 * Branch 0 stores a String label, a Painter, a long, padding and a ComposableLambda for
	 * composeIconButton.
	 */
	public DispatchingComposable(String gasLimit, Painter icon, long offsetAmount, boolean floatToInt, PaddingValues shape, ComposableLambda safeContent, int flags, int moreFlags) {
		this.branch = 0;
		this.payload = gasLimit;
		this.target = icon;
		this.timeout = offsetAmount;
		this.enabled = floatToInt;
		this.extra = shape;
		this.callback = safeContent;
		this.flags = flags;
		this.moreFlags = moreFlags;
	}

	/**
	 * Branch 1 stores a List, a Painter and ChatInfo with a Function0 click callback for
	 * composeList.
	 */
	public DispatchingComposable(List items, Painter icon, boolean enabled, ChatInfo info, long offsetAmount, Function0 onClick, int flags, int moreFlags) {
		this.branch = 1;
		this.payload = items;
		this.target = icon;
		this.enabled = enabled;
		this.extra = info;
		this.timeout = offsetAmount;
		this.callback = onClick;
		this.flags = flags;
		this.moreFlags = moreFlags;
	}

	/**
	 * The caller supplies branch here. Branch 2 requires fields to be a TextStyle, and branch 3
	 * requires message to be a Modifier and fields a PaddingValues, because invoke casts them that
	 * way.
	 */
	public DispatchingComposable(String title, Object message, Object fields, long index, boolean item, Function0 actions, int flags, int theme, int branch) {
		this.branch = branch;
		this.payload = title;
		this.target = message;
		this.extra = fields;
		this.timeout = index;
		this.enabled = item;
		this.callback = actions;
		this.flags = flags;
		this.moreFlags = theme;
	}

	/**
	 * Branch 4 is the only constructor that stores a Function1 callback, which the default case
	 * casts to.
	 */
	public DispatchingComposable(Painter follow, String label, AppStateHolder state, long color, boolean selected, Function1 onChange, int flags, int moreFlags) {
		this.branch = 4;
		this.target = follow;
		this.payload = label;
		this.extra = state;
		this.timeout = color;
		this.enabled = selected;
		this.callback = onChange;
		this.flags = flags;
		this.moreFlags = moreFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (this.branch) {
			case 0: {
				Composer composer2 = (Composer) composer;
				((Integer) changed).getClass();
				int extra = F0.b_2.C(this.flags | 1);
				ComposableLambda callback = (ComposableLambda) this.callback;
				// The long timeout goes before enabled here, while composeList below takes enabled
				// and extra before the long.
				ComposeWidgetsKt.composeIconButton((String) this.payload, (Painter) this.target, this.timeout, this.enabled, (PaddingValues) this.extra, callback, composer2, extra, this.moreFlags);
				return C_2.a;
			}
			case 1: {
				Composer payload = (Composer) composer;
				((Integer) changed).getClass();
				int extra = F0.b_2.C(this.flags | 1);
				final Function0 callback = (Function0) this.callback;
				// In branch 1 payload must be a List, and the callback is used as a plain
				// Function0.
				ComposeWidgetsKt.composeList((List) this.payload, (Painter) this.target, this.enabled, (ChatInfo) this.extra, this.timeout, callback, payload, extra, this.moreFlags);
				return C_2.a;
			}
			case 2: {
				Composer payload = (Composer) composer;
				((Integer) changed).getClass();
				int extra = F0.b_2.C(this.flags | 1);
				Function0 extra2 = (Function0) this.callback;
				// For branch 2, extra is passed as the TextStyle, followed by the long and then
				// enabled.
				OptionWidgetsKt.composeOptionItem((String) this.payload, (Painter) this.target, (TextStyle) this.extra, this.timeout, this.enabled, extra2, payload, extra, this.moreFlags);
				return C_2.a;
			}
			case 3: {
				Composer payload = (Composer) composer;
				((Integer) changed).getClass();
				int extra = F0.b_2.C(this.flags | 1);
				Function0 callback = (Function0) this.callback;
				// For branch 3, target is read as a Modifier rather than a Painter.
				ActionWidgetsKt.composeAction((String) this.payload, (androidx.compose.ui.Modifier) this.target, (PaddingValues) this.extra, this.timeout, this.enabled, callback, payload, extra, this.moreFlags);
				return C_2.a;
			}
			default: {
				Composer payload = (Composer) composer;
				((Integer) changed).getClass();
				int extra = F0.b_2.C(this.flags | 1);
				Function1 callback = (Function1) this.callback;
				// Unlike the other branches, target is passed before payload, and any branch value
				// other than 0 to 3 ends up here.
				ToggleWidgetsKt.composeToggleItem((Painter) this.target, (String) this.payload, (AppStateHolder) this.extra, this.timeout, this.enabled, callback, payload, extra, this.moreFlags);
				return C_2.a;
			}
		}
	}
}
