/*
 * Dispatches seven UI behaviours through one Function1, with kind choosing the branch, first and
 * second holding values captured at construction, and the invoke argument supplying the per-call
 * value. Each branch casts these untyped slots to the types it needs, so a Controller whose slots
 * hold other types throws a ClassCastException on its first invoke. Kind 0 computes and returns a
 * value. The other branches show dialogs, write to the clipboard, launch coroutines or navigate,
 * then return Unit. Every kind outside 0 to 5, including negatives, falls into the lazy-list
 * branch.
 */
package app.ui.sections

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.assets.Kind
import app.model.ApiClient
import app.model.AppSettings
import app.model.AppStateHolder
import app.model.User2
import app.ui.DialogHost
import app.ui.ScopeLauncher
import com.ixvinia.common.platform.currentPlatform

class Controller(
    val kind: Int,
    val first: Any?,
    val second: Any?,) : Function1<Any?, Any?> {
    /**
     * Fixes kind to 1, so the two holders become first and second for the confirm-dialog branch.
     */
    constructor(isRunningMutable: AppStateHolder, onStart: AppStateHolder) : this(1, isRunningMutable, onStart)
    /**
     * Takes the same three values in a different order (second, first, kind) and forwards them to
     * the primary constructor; first must be a MutableState here.
     */
    constructor(second: Any?, first: MutableState<*>, kind: Int) : this(kind, first, second)
    override fun invoke(anyKey: Any?): Any? = when (kind) {
        0 -> {
            val setting = anyKey as Setting
            val state = first as MutableState<*>
            // The current user's hash is attached only when the state holds a non-null value and
            // the captured Setting matches the incoming one by sameAs; otherwise myHash stays
            // null. For example, an empty state gives null even when both settings match.
            val myHash = if (state.value != null && (second as Setting).sameAs(setting)) {
                currentPlatform()
                (AppSettings.currentUser.value as User2?)?.hash
            } else {
                null
            }
            // For kind 0, invoke returns the result of this copy call; the override list is read
            // fresh from ApiClient.current() on every call.
            ThemeModeOverrides.copy(
                setting,
                null,
                myHash,
                ApiClient.current().settings.themeOverrides.invoke() as List<*>
            )
        }

        1 -> {
            // The argument must be a Boolean, or this cast throws before any dialog is shown.
            val isRunning = anyKey as Boolean
            // first is passed as both onGlobalModeChange and onPersistentChange, and second as
            // onRdbChange, so one holder receives two of the three callbacks.
            AlertPresenter.confirm(
                Strings.resolve(ConstantRegistry.confirmDialogTitle),
                Strings.resolve(ConstantRegistry.confirmDialogMessage),
                false,
                onDismiss = null,
                true,
                SettingsCallbacks(
                    onGlobalModeChange = first as AppStateHolder,
                    onPersistentChange = first,
                    onRdbChange = second as AppStateHolder,
                ),
            )
            Unit
        }

        2 -> {
            val text = anyKey as Function0<*>
            val dialogControllerr = second as ClipboardManager
            val copyAction = ClipboardAction(dialogControllerr, 0)
            val progressIndicator = first as MutableState<*>
            // The dialog body receives the Function0 itself rather than its result, so the text is
            // not evaluated at this point.
            DialogQueue.showCustom(
                Strings.resolve(ConstantRegistry.progressDialogTitle),
                Strings.resolve(ConstantRegistry.progressDialogMessage),
                null,
                null,
                null,
                composableLambdaInstance(
                    85485364,
                    true,
                    ProgressDialogContent(progressIndicator, copyAction, text, 13)
                ),
            )
            Unit
        }

        3 -> {
            val user = anyKey as User2
            // Both dialog hosts are closed only while the activity tracker reports active; the
            // user switch below is launched in either case.
            if (ActivityTracker.instance.isActive()) {
                DialogHost.primary.close()
                DialogHost.secondary.close()
            }
            val scope = second as AppSettings
            // The selection runs through ScopeLauncher, so invoke returns Unit before the user
            // change finishes.
            ScopeLauncher.launch(SelectUserCoroutine(scope, user, first as MutableState<*>, null))
            Unit
        }

        4 -> {
            val seed = anyKey as String
            // Navigation to the dashboard happens only when importSeed returns true; a rejected
            // seed leaves the screen unchanged and still returns Unit.
            if ((first as ItemCatalog).importSeed(seed)) (second as Function1<Any?, Any?>)(Kind.DASHBOARD)
            Unit
        }

        5 -> {
            val text = anyKey as String
            val dialogControllerr = first as ClipboardManager
            // Copies the argument to the system clipboard and then shows second as the toast text,
            // so second must be a String.
            dialogControllerr.setText(AnnotatedString(text))
            ToastHost.show(second as String)
            Unit
        }

        else -> {
            // The argument is the LazyListScope that receives three item groups in a fixed order.
            // For assets A (no contract), B (contract) and C (no contract), the list shows A, C,
            // XMR, ZEC, B, because filter keeps the original order within each group.
            val assetsForCurrentChain = anyKey as LazyListScope
            val assets = second as List<*>
            // assets without a token contract come first, the others after the coming-soon entries
            val nonBelowContent = assets.filter { (it as CryptoAsset).tokenContract == null }
            val belowContent = assets.filter { (it as CryptoAsset).tokenContract != null }

            // The two placeholder entries are rebuilt on every invoke and sit between the two
            // filtered groups.
            val comingSoonAssets = listOf(
                CryptoAsset(
                    "XMR",
                    "Monero",
                    Chain.BITCOIN,
                    "COMING_SOON_XMR",
                    12,
                ),
                CryptoAsset(
                    "ZEC",
                    "Zcash",
                    Chain.BITCOIN,
                    "COMING_SOON_ZEC",
                    8
                ),
            )

            val selection = first as MutableState<*>
            // Keys are null, so items are identified by position; both AssetCard groups share the
            // same selection state.
            assetsForCurrentChain.items(
                nonBelowContent.size,
                null,
                ListContentType(nonBelowContent, 11),
                composableLambdaInstance(-632812321, true, AssetCard(nonBelowContent, selection, 1))
            )

            assetsForCurrentChain.items(
                comingSoonAssets.size,
                null,
                IndexLookup(15, comingSoonAssets),
                composableLambdaInstance(-632812321, true, PlaceholderCard(1, comingSoonAssets))
            )

            assetsForCurrentChain.items(
                belowContent.size,
                null,
                ListContentType(belowContent, 10),
                composableLambdaInstance(-632812321, true, AssetCard(belowContent, selection, 0))
            )
            Unit
        }
    }
}
