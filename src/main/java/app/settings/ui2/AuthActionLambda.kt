/*
 * Packs several unrelated UI actions into one no-argument function: each constructor stores a
 * kind, a shared state and three untyped slots, and invoke casts the slots back according to the
 * kind and runs that action. Slot meanings differ per kind, so the constructor and the kind must
 * agree or invoke throws a ClassCastException. The actions cover colour and theme updates,
 * toggles, a launched sync load, a wallet reset and text callbacks.
 */
package app.settings.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.actions.ToggleConfirmLambda
import app.assets.SecurePrefs
import app.assets.WalletStorage
import app.model.AppRegistry
import app.model.ConnLinkContact
import app.model.SyncTarget
import app.model.ToggleItem
import app.onboarding.OnboardingStep
import app.rules.ToggleRules
import app.sync.loadSyncTarget
import app.theme.ScreenStateMapper
import app.theme.ThemeSelection
import app.theme.ThemeSlot
import app.ui.AppDispatchers
import app.ui.KeyedThemeAsset
import app.ui.sections.SelectionTracker
import app.ui.sections.applyColor
import com.ixvinia.common.platform.appSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The casts in invoke are unchecked because MutableState<Any?> and function types are erased at
 * run time, so a wrong slot type only fails when invoke uses it.
 */
@Suppress("UNCHECKED_CAST")
class AuthActionLambda : () -> Unit {
    /**
     * Values 0 to 6 each have their own branch in invoke; any other value runs the final branch.
     */
    private val kind: Int
    private val state: MutableState<Any?>
    private val subject: Any?
    private val argument: Any?
    private val output: Any?

    constructor(
        state: MutableState<Any?>,
        selection: ThemeSelection,
        asset: KeyedThemeAsset,
        slotState: MutableState<Any?>
    ) {
        kind = 2
        this.state = state
        subject = selection
        argument = asset
        output = slotState
    }

    constructor(
        onColorChange: (Color) -> Unit,
        toggled: MutableState<Any?>,
        source: MutableState<Any?>,
        target: MutableState<Any?>
    ) {
        kind = 1
        subject = onColorChange
        state = toggled
        output = source
        argument = target
    }

    constructor(
        contactId: Long?,
        state: MutableState<Any?>,
        contact: ConnLinkContact,
        target: MutableState<Any?>
    ) {
        kind = 0
        subject = contactId
        this.state = state
        argument = contact
        output = target
    }

    /**
     * Kinds 3 and 6 read output as a function, and this is the only constructor that stores a
     * function there.
     */
    constructor(
        subject: Any?,
        callback: (Any?) -> Unit,
        action: Function<*>,
        state: MutableState<Any?>,
        kind: Int
    ) {
        this.kind = kind
        this.subject = subject
        output = callback
        argument = action
        this.state = state
    }

    /**
     * Suits kinds 4, 5 and the fallback branch, which all read output as a MutableState.
     */
    constructor(
        subject: Any?,
        argument: Any?,
        state: MutableState<Any?>,
        output: MutableState<Any?>,
        kind: Int
    ) {
        this.kind = kind
        this.subject = subject
        this.argument = argument
        this.state = state
        this.output = output
    }

    override fun invoke() {
        when (kind) {
            0 -> handleContactLink(subject as Long?, state, argument as ConnLinkContact, output as MutableState<Any?>)
            1 -> {
                // subject receives target's value after applyColor has run, not picked directly,
                // and then the Boolean in state flips, failing if state holds anything else.
                val picked = (output as MutableState<Any?>).value as Color
                val target = argument as MutableState<Any?>
                applyColor(target, picked)
                (subject as (Color) -> Unit).invoke(target.value as Color)
                state.value = !(state.value as Boolean)
            }
            2 -> {
                // With no pending pair the catalog entry is applied; otherwise the slot is reset
                if (state.value == null) {
                    val entry = ScreenStateMapper.findEntry(AppRegistry.current().themeCatalog.entries.invoke())
                    ScreenStateMapper.update(subject as ThemeSelection, null)
                    ScreenStateMapper.setThemeId(entry?.themeId)
                    AppDispatchers.submit((argument as KeyedThemeAsset).key)
                } else {
                    val value = state.value as Pair<*, *>?
                    if (value != null) {
                        (output as MutableState<Any?>).value = ThemeSlot()
                        // Keeps the first element and drops the second, so SelectionTracker below
                        // receives this reduced pair.
                        state.value = Pair(value.first, null)
                        val primaryAsset = appSettings().uiState.value?.themeSlots?.primary?.asset
                        val primaryKey = (primaryAsset as? KeyedThemeAsset)?.key
                        val secondaryAsset = appSettings().uiState.value?.themeSlots?.secondary?.asset
                        val secondaryKey = (secondaryAsset as? KeyedThemeAsset)?.key
                        // listOfNotNull skips a missing or non-keyed slot, so zero, one or two
                        // keys are submitted.
                        for (key in listOfNotNull(primaryKey, secondaryKey)) {
                            AppDispatchers.submit(key)
                        }
                    }
                }
                // Runs on both paths: it receives null after the first and the reduced pair after
                // the second.
                SelectionTracker.update(state.value as Pair<*, *>?)
            }
            3 -> {
                val item = subject as ToggleItem
                val needsConfirmation = ToggleRules.needsConfirmation(item)
                val onChange = argument as (Any?) -> Unit
                // When confirmation is needed, onChange is not called here; output instead
                // receives a ToggleConfirmLambda wrapping it together with item and state.
                if (needsConfirmation) {
                    (output as (Any?) -> Unit).invoke(ToggleConfirmLambda(onChange, item, state, 18))
                } else {
                    val checked = state.value as Boolean
                    onChange.invoke(item.setting.copyWith(checked))
                }
            }
            4 -> {
                val target = output as MutableState<Any?>
                val syncTarget = argument as SyncTarget
                (subject as CoroutineScope).launch {
                    loadSyncTarget(state, target, syncTarget)
                }
            }
            5 -> {
                // Wipe the stored mnemonic and preferences, then return to the welcome step.
                val storage = subject as WalletStorage
                storage.preferences().edit().remove("mnemonic_phrase").apply()
                storage.setMnemonic(null)
                // Every secure preference is cleared here, not only the mnemonic key.
                SecurePrefs.preferences.value.edit().clear().apply()
                // The callback in argument runs last, after state and the onboarding step have
                // been reset.
                state.value = false
                (output as MutableState<Any?>).value = OnboardingStep.WELCOME
                (argument as () -> Unit).invoke()
            }
            6 -> {
                // A null subject is not "CHANGE" and takes the else path, where output is called
                // before the action in argument runs.
                if (subject as String? == "CHANGE") {
                    state.value = 1
                } else {
                    (output as (String) -> Unit).invoke("")
                    (argument as () -> Unit).invoke()
                }
            }
            else -> {
                // state is cleared before subject receives output's current text and argument,
                // either of which may be null.
                state.value = false
                val value = (output as MutableState<Any?>).value as String?
                val second = argument as String?
                (subject as (String?, String?) -> Unit).invoke(value, second)
            }
        }
    }
}
