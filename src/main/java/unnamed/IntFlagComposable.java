/*
 * Selects one of thirty no-argument composable calls by a mode number and replays it when invoked
 * with a Composer and an Integer. Only an int flags value is stored. Every case forwards the
 * result of F0.b_2.C applied to flags with the low bit set, together with the Composer, to the
 * widget or screen helper chosen by mode. The single-argument constructor fixes mode 26, the
 * custom dialog header.
 */
package unnamed;

import alerts.AlertPresenterKt;

import callbacks.SectionRowRendererKt;

import chat.CustomModalComposablesKt;
import app.chat.ui2.RetryScheduler;

import chatui.SettingsStoreKt;

import app.ui.common.GasPriceSourcesKt;

import desktop.SettingsScreenKt;

import app.flow.UserPickerScreenKt;

import player.FileUtilsKt;

import results.ResultUtilsKt;

import sync.SyncSectionKt;
import sync.SyncStatusHelperKt;

import tracing.TraceHelperKt;

import views.BaseViewItemKt;

import widgets.ComposeWidgetsKt;

import x8.C_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

/**
 * The switch dispatches on mode and nothing else, so equal flags with different modes render
 * different content.
 */
public final class IntFlagComposable implements Function2 {
	public final int flags;
	public final int mode;

	/**
	 * Selects mode 26, the case that calls CustomDialogHeader.
	 */
	public IntFlagComposable(int flags) {
		this.mode = 26;
		ComposableLambda icon = CustomModalComposablesKt.DefaultIcon;
		this.flags = flags;
	}

	/**
	 * Any int is accepted; values outside 0 to 28 go to the trace call in the default case.
	 */
	public IntFlagComposable(int flags, int mode) {
		this.mode = mode;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object payload, Object composer) {
		Unit unit = C_2.a;
		// Each case reads the same captured flags, so with flags 4 any mode passes F0.b_2.C(5) to
		// its target.
		final int extra = this.flags;
		switch (this.mode) {
			case 0: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				ComposeWidgetsKt.composeSpacer(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 1: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				ComposeWidgetsKt.composeRow(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 2: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				ComposeWidgetsKt.composeColumn(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 3: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				// Modes 3 and 4 cover the settings screen's title and body, and mode 25 its footer
				// status.
				SettingsScreenKt.settingsTitle(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 4: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				SettingsScreenKt.settingsBody(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 5: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				// Modes 5 to 10 each map to a different UserPickerScreenKt call.
				UserPickerScreenKt.showLoadingOverlay(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 6: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				UserPickerScreenKt.showFooter(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 7: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				UserPickerScreenKt.loadingIndicator(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 8: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				UserPickerScreenKt.userSessionStatus(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 9: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				UserPickerScreenKt.showLaunchScreen(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 10: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				UserPickerScreenKt.mainScreen(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 11: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				FileUtilsKt.renderFile(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 12: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				ComposeWidgetsKt.composeFooter(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 13: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				ComposeWidgetsKt.composeEmpty(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 14: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				// Modes 14 and 15 call the settings store's content and footer renderers.
				SettingsStoreKt.renderSettings(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 15: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				SettingsStoreKt.renderSettingsFooter(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 16: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				AlertPresenterKt.showAlertItem(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 17: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				BaseViewItemKt.renderHeader(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 18: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				// Modes 18 and 19 call the sync section's header and footer; 21 calls the sync
				// status renderer.
				SyncSectionKt.syncHeader(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 19: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				SyncSectionKt.syncFooter(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 20: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				ResultUtilsKt.renderResult(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 21: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				SyncStatusHelperKt.renderStatus(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 22: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				GasPriceSourcesKt.renderGasPrices(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 23: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				// Modes 23 and 24 call schedule and cancel on RetryScheduler with the same
				// arguments, so the mode alone decides which one runs.
				RetryScheduler.schedule(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 24: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				RetryScheduler.cancel(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 25: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).getClass();
				SettingsScreenKt.settingsFooterStatus(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 26: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).getClass();
				// Mode 26 is the default from the single-argument constructor. With flags 0,
				// CustomDialogHeader receives F0.b_2.C(1).
				int changedFlags = F0.b_2.C(extra | 1);
				ComposableLambda icon = CustomModalComposablesKt.DefaultIcon;
				ComposeWidgetsKt.CustomDialogHeader(changedFlags, composer2);
				return unit;
			}
			case 27: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				BaseViewItemKt.renderFooter(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			case 28: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				SectionRowRendererKt.renderSectionRow(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
			// Reached for mode 29 or any other value, including negatives.
			default: {
				final Composer composer2 = (Composer) payload;
				((Integer) composer).intValue();
				TraceHelperKt.trace(F0.b_2.C(extra | 1), composer2);
				return unit;
			}
		}
	}
}
