package app.flow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.UriUtils
import app.model.AppContext
import app.model.AppSettings
import app.resources.DefaultConstants
import app.surface.drawComposable
import app.ui.DialogEntry
import app.ui.DialogHost
import state.AppCore
import state.SessionSettings
import text.LocalizedText
import text.localized
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app lock's prompt that AppDialogs.showLoginPrompt opens (DialogContent's kind 0, [kind] 0):
 * turning the lock on sets [prefs]' biometricLock, then [close] closes the prompt.
 */
class ModalContent(@JvmField val kind: Int, @JvmField val prefs: AppContext, @JvmField val close: () -> Any?) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) = drawComposable(p1 as Composer) {
        Column(Modifier.padding(16.dp)) {
            Text(localized(DefaultConstants.lockPromptTitle))
            Button({ prefs.biometricLock.set(true); close() }) { Text(localized(DefaultConstants.lockPromptConfirm)) }
            TextButton({ close() }) { Text(localized(Strings.close)) }
        }
    }
}

/** [text] in the current language (DialogContent's and AppDialogs' labels). */
fun UriUtils.resolve(text: LocalizedText): String = localized(text)

/** The settings of the current session (ApiClient.session()), as DialogContent's last kind passes them. */
fun AppSettings.Companion.session(): SessionSettings = AppCore.sessions.current()

/** The open modals of this host as DialogContent's kind 3 draws them, oldest first. */
val DialogHost.entries: List<DialogEntry> get() = items.map(::DialogEntry)

/** The open modals (DialogContent's kind 3 checks that some are open). */
val DialogHost.queue: List<DialogHost.Entry> get() = items

/** The one-based index of the topmost modal (the number of open modals). */
val DialogHost.currentIndex: State<Int> get() = openCount

private val busyFlags = WeakHashMap<DialogHost, AtomicBoolean>()

/** Set while an action changes this host's modals (DialogContent's kind 3 waits for it). */
val DialogHost.busy: AtomicBoolean get() = synchronized(busyFlags) { busyFlags.getOrPut(this) { AtomicBoolean(false) } }
