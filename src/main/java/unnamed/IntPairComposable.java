/*
 * Stores two ints and a boolean and replays one of three widget calls, chosen by branch, whenever
 * it is invoked with a Composer and an Integer.
 */
package unnamed;

import chat.ChatInputBarKt;

import views.BaseViewItemKt;

import widgets.ComposeWidgetsKt;

import x8.C_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class IntPairComposable implements Function2 {
	public final int value;
	public final boolean enabled;
	public final int flags;
	public final int branch;

	public IntPairComposable(int value, int flags, int branch, boolean enabled) {
		this.branch = branch;
		this.enabled = enabled;
		this.value = value;
		this.flags = flags;
	}

	/**
	 * Fixes branch 2, mapping isRead to value, isConnected to flags and isSigned to enabled.
	 */
	public IntPairComposable(int isRead, int isConnected, boolean isSigned) {
		this.branch = 2;
		this.value = isRead;
		this.enabled = isSigned;
		this.flags = isConnected;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		int branch = this.branch;
		Composer composer2 = (Composer) composer;
		((Integer) changed).getClass();
		switch (branch) {
			case 0: {
				// Branches 0 and 1 adjust value and pass flags raw: with value 2 and flags 8, the
				// widget gets F0.b_2.C(3) and 8.
				int sender = F0.b_2.C(this.value | 1);
				boolean isHighlighted = this.enabled;
				ComposeWidgetsKt.composeOption(sender, this.flags, composer2, isHighlighted);
				return C_2.a;
			}
			case 1: {
				int extra = F0.b_2.C(this.value | 1);
				boolean isHighlighted = this.enabled;
				BaseViewItemKt.renderRow(extra, this.flags, composer2, isHighlighted);
				return C_2.a;
			}
			default: {
				// Branch 2 and any other value reverse the roles: flags is adjusted and value is
				// passed raw.
				int extra = F0.b_2.C(this.flags | 1);
				ChatInputBarKt.render(this.value, extra, composer2, this.enabled);
				return C_2.a;
			}
		}
	}
}
