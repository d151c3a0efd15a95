package app.ui.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.model.ApiClient
import app.model.AppSettings
import app.model.AppStateHolder
import app.model.SharedViewSettings
import app.model.User2
import app.theme.ThemePreference
import app.components.AddressTexts
import app.components.comingSoon
import text.localized

/** A wallpaper source, as the theme step of the settings' dispatcher (Controller kind 0) takes it. */
typealias Setting = app.ui.ThemedColorSource

/** Whether [other] is the same wallpaper source (a preset by its file, else by kind). */
fun Setting.sameAs(other: Setting?): Boolean = isSameSource(other)

/** The profile's own theme, as Controller kind 0 hands it to the theme's resolution. */
val User2.hash: ThemePreference get() = themePreference

/** A profile's or chat's theme overrides, with the theme editor's steps in its companion. */
typealias ThemeModeOverrides = app.theme.ThemeModeOverrides

/** The overrides that apply to [source]: [override], else the profile's own theme ([preference]) for it, else a stored theme. */
@Suppress("UNCHECKED_CAST")
fun app.theme.ThemeModeOverrides.Companion.copy(source: Setting, override: app.theme.ThemeModeOverride?, preference: ThemePreference?, themes: List<*>) =
    resolve(source, override, preference, themes as List<app.theme.ThemeOverrides>)

/** The stored themes, read when invoked (the app's preferences keep them). */
val SharedViewSettings.themeOverrides: () -> Any? get() = ApiClient.getPrefs().listHolder.valueProvider

/** The app's simple alerts. */
typealias AlertPresenter = app.dialogs.AlertPresenter

/** A question with OK and (when [withCancel]) Cancel: OK runs [onConfirm]; Cancel or a tap outside ([dismissible]) runs [onDismiss]. */
fun app.dialogs.AlertPresenter.confirm(title: String, text: String?, dismissible: Boolean, onDismiss: (() -> Unit)?, withCancel: Boolean, onConfirm: () -> Unit) =
    show(title, text, dismissible, null, withCancel, onConfirm, onDismiss)

/**
 * What the confirmed switch of Controller kind 1 does: the setting [onGlobalModeChange] (the same
 * holder as [onPersistentChange]) flips, and [onRdbChange] takes its new value.
 */
class SettingsCallbacks(
    private val onGlobalModeChange: AppStateHolder,
    private val onPersistentChange: Any?,
    private val onRdbChange: AppStateHolder,
) : () -> Unit {
    override fun invoke() {
        val on = onGlobalModeChange.get() != true
        onGlobalModeChange.set(on)
        onRdbChange.set(on)
    }
}

/** Copies text to [clipboard] (kind 0: and tells that it did). */
class ClipboardAction(private val clipboard: ClipboardManager, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        clipboard.setText(AnnotatedString(text))
        if (kind == 0) ToastHost.show(localized(AddressTexts.copied))
    }
}

/** Opens an alert of [title] and [text] over [content]; OK ([confirmText]) runs [onConfirm], closing it runs [onDismiss]. */
fun DialogQueue.showCustom(title: String, text: String?, confirmText: String?, onConfirm: (() -> Unit)?, onDismiss: (() -> Unit)?, content: ComposableLambda) {
    val body: @Composable (Any?, () -> Unit) -> Unit = { _, close ->
        AlertDialog(
            onDismissRequest = { close(); onDismiss?.invoke() },
            confirmButton = { TextButton({ close(); onConfirm?.invoke() }) { Text(confirmText ?: localized(app.flow.Strings.ok)) } },
            title = { Text(title) },
            text = {
                Column {
                    if (text != null) Text(text)
                    content.invoke(currentComposer, 0)
                }
            },
        )
    }
    app.ui.DialogHost.start.show(true, null, body)
}

/**
 * The body of the progress dialog (Controller kind 2): a spinner while [progress] holds true, then
 * the text that [text] gives with a button that copies it ([copyAction]).
 */
class ProgressDialogContent(
    private val progress: MutableState<*>,
    private val copyAction: (String) -> Unit,
    private val text: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = draw(composer)

    @Composable
    private fun body() {
        if (progress.value == true) CircularProgressIndicator()
        else {
            val value = text.invoke()?.toString().orEmpty()
            Text(value)
            TextButton({ copyAction(value) }) { Text(localized(AddressTexts.copy)) }
        }
    }

    private fun draw(composer: Composer) = composables.drawWith(composer) { body() }
}

/** The activity tracker, as the settings' dispatcher reads whether the app is in front. */
typealias ActivityTracker = app.player.ActivityTracker

/** Short messages over the app. */
typealias ToastHost = app.ui.ToastController

/**
 * Makes [user] the current profile through the core (Controller kind 3); [state], the picker's
 * shown flag, closes afterwards.
 */
class SelectUserCoroutine(
    private val settings: AppSettings,
    private val user: User2,
    private val state: MutableState<*>,
    private val completion: kotlin.coroutines.Continuation<*>?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        ApiClient.apiSetActiveUser(user.userId)
        if (state.value is Boolean) (state as MutableState<Any?>).value = false
    }
}

/** Launches [task] on the app scope. */
fun app.ui.ScopeLauncher.launch(task: SelectUserCoroutine) = launchTask { task.run() }

/** The wallet, as the seed import (Controller kind 4) holds it. */
typealias ItemCatalog = app.balance.ItemCatalog

/** The networks of the asset list's entries that are not offered yet. */
enum class Chain { BITCOIN }

/** An asset of the wallet's asset list: [tokenContract] is null for a network's own coin. */
data class CryptoAsset(
    val symbol: String,
    val name: String,
    val chain: Chain,
    val id: String,
    val decimals: Int,
    val tokenContract: String? = null,
)

/** The content type of the asset list's entry at an index of [assets] ([kind]: the block's type). */
class ListContentType(private val assets: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}

/** The content type of a placeholder at an index of [assets]. */
class IndexLookup(private val kind: Int, private val assets: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}

/** The asset list's row at an index: the asset, picked into [selection] by a tap ([kind] 1: a coin, 0: a token). */
class AssetCard(private val assets: List<*>, private val selection: MutableState<*>, private val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composables.drawWith(composer) { Row(assets[index] as CryptoAsset) }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Row(asset: CryptoAsset) {
        val select = { (selection as MutableState<Any?>).value = asset }
        Row(Modifier.fillMaxWidth().clickable(onClick = select).padding(16.dp, 8.dp)) {
            RadioButton(selection.value == asset, select)
            Column {
                Text(asset.name)
                Text(if (kind == 0) "${asset.symbol} · ${asset.tokenContract}" else asset.symbol)
            }
        }
    }
}

/** A not yet offered asset of [assets] at an index, shown as coming soon. */
class PlaceholderCard(private val kind: Int, private val assets: List<*>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composables.drawWith(composer) {
        val asset = assets[index] as CryptoAsset
        Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
            Text("${asset.name} (${asset.symbol})")
            Text(localized(comingSoon))
        }
    }
}

/** [count] entries whose content is a composable lambda of (item scope, index). */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
