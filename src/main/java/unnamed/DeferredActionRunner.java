/*
 * Wraps a Function0 so that calling it runs that action, sometimes after or instead of side
 * effects chosen by a branch number. Branch 1 picks between the action and the first key-entry
 * step, depending on whether any non-hidden profile exists. Branch 2 launches the action through a
 * coroutine, 8 and the default drop the last entry of a dialog controller first, 18 clears a
 * pending setting first, and 20 defers the action to a confirmation dialog. Every branch returns
 * the Unit held in C_2.a.
 */
package unnamed;

import app.chat.ui.InvokeOnceCoroutine;

import com.ixvinia.common.platform.CoreKt;

import app.constants2.ConstantRegistry;

import app.ui.AppDispatchers;
import app.ui.DialogController;

import java.util.ListIterator;

import keyentry.KeyEntryStep;

import app.model.AppSettings;
import app.model.ChatEntry;
import model.SettingsRepository;
import app.model.UserInfo;

import app.player.ResourceResolver;

import x8.C_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionRunner implements Function0 {
	public final int branch;
	public final Function0 action;

	public DeferredActionRunner(Function0 action, int branch) {
		this.branch = branch;
		this.action = action;
	}

	/**
	 * The chat argument is not stored; this constructor only fixes branch 20, the
	 * confirmation-dialog path.
	 */
	public DeferredActionRunner(ChatEntry chat, Function0 action) {
		this.branch = 20;
		this.action = action;
	}

	/**
	 * Fixes branch 1, the profile-check path.
	 */
	public DeferredActionRunner(Function0 action) {
		this.branch = 1;
		AppSettings settings = AppSettings.INSTANCE;
		this.action = action;
	}

	@Override
	public final Object invoke() {
		Function0 action = this.action;
		Unit unit = C_2.a;
		// Cases 0, 6, 7, 17, 27, 28 and the default skip a null action, but every other case
		// invokes it directly and so needs a non-null action.
		switch (this.branch) {
			case 0: {
				if (action != null) {
					action.invoke();
				}
				return unit;
			}
			case 1: {
				AppSettings settings = AppSettings.INSTANCE;
				androidx.compose.runtime.snapshots.SnapshotStateList appProfiles = AppSettings.items;
				// An empty list skips the loop and falls through to the key-entry step.
				if (appProfiles == null || !appProfiles.isEmpty()) {
					ListIterator iterator = appProfiles.listIterator();
					// Hidden profiles are skipped, and the first non-hidden one triggers the
					// action once and returns. For example, with [hidden, visible] the action runs
					// on the second element, while with [hidden, hidden] the loop ends without
					// running it.
					while (iterator.hasNext()) {
						if (((UserInfo) iterator.next()).profile.hidden) {
							continue;
						}
						action.invoke();
						return unit;
					}
				}
				// No visible profile: continue with the first key entry step
				SettingsRepository repository = SettingsRepository.INSTANCE;
				SettingsRepository.getInstance().keyEntry.onStepSelected.invoke(KeyEntryStep.Step1_SimpleXInfo);
				return unit;
			}
			case 2: {
				// The action is handed to an InvokeOnceCoroutine launched through AppDispatchers
				// rather than called on the current thread.
				AppDispatchers.launch(new InvokeOnceCoroutine(action, null));
				return unit;
			}
			case 3: {
				action.invoke();
				return unit;
			}
			case 4: {
				action.invoke();
				return unit;
			}
			case 5: {
				action.invoke();
				return unit;
			}
			case 6: {
				if (action != null) {
					action.invoke();
				}
				return unit;
			}
			case 7: {
				if (action != null) {
					action.invoke();
				}
				return unit;
			}
			case 8: {
				// The primary dialog's last entry is removed before the action runs, so the action
				// sees the dialog already gone.
				DialogController.primary.dropLast();
				action.invoke();
				return unit;
			}
			case 9: {
				action.invoke();
				return unit;
			}
			case 10: {
				action.invoke();
				return unit;
			}
			case 11: {
				action.invoke();
				return unit;
			}
			case 12: {
				action.invoke();
				return unit;
			}
			case 13: {
				action.invoke();
				return unit;
			}
			case 14: {
				action.invoke();
				return unit;
			}
			case 15: {
				action.invoke();
				return unit;
			}
			case 16: {
				action.invoke();
				return unit;
			}
			case 17: {
				if (action != null) {
					action.invoke();
				}
				return unit;
			}
			case 18: {
				CoreKt.platform().getClass();
				// The pending value is reset to null before the action, so the action runs with no
				// pending entry set.
				AppSettings.pending.setValue(null);
				action.invoke();
				return unit;
			}
			case 19: {
				action.invoke();
				return unit;
			}
			case 20: {
				DialogController primary = DialogController.primary;
				resource.StringResource titleRes = ConstantRegistry.titleRes;
				kotlinx.coroutines.CoroutineDispatcher io = AppDispatchers.IO;
				// The action is passed to the confirmation dialog as an argument rather than
				// invoked here, together with the three resolved title, message and confirm
				// strings.
				DialogController.showConfirmation(primary, ResourceResolver.resolve(titleRes), ResourceResolver.resolve(ConstantRegistry.messageRes), ResourceResolver.resolve(ConstantRegistry.confirmRes), this.action, null, null, null, true, null, 368);
				return unit;
			}
			case 21: {
				action.invoke();
				return unit;
			}
			case 22: {
				action.invoke();
				return unit;
			}
			case 23: {
				action.invoke();
				return unit;
			}
			case 24: {
				action.invoke();
				return unit;
			}
			case 25: {
				action.invoke();
				return unit;
			}
			case 26: {
				action.invoke();
				return unit;
			}
			case 27: {
				if (action != null) {
					action.invoke();
				}
				return unit;
			}
			case 28: {
				if (action != null) {
					action.invoke();
				}
				return unit;
			}
			default: {
				// Any branch above 28 or below 0 lands here: it pops the secondary dialog's last
				// entry, then runs the action if present.
				DialogController.secondary.dropLast();
				if (action != null) {
					action.invoke();
				}
				return unit;
			}
		}
	}
}
