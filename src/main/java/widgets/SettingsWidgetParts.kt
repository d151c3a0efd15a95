package widgets

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.AnnotatedString
import composables.drawWith
import kotlinx.coroutines.delay
import resource.StringResource

// Widgets of the servers and theme settings (app/settings/ui/SettingsScreenLambda.kt).

/** The theme screen's export and import button labels. */
object ActionContents {
    @JvmField val exportLabel: (Any?, Composer, Int) -> Unit = { _, composer, _ -> drawWith(composer) { Text("Export") } }
    @JvmField val importLabel: (Any?, Composer, Int) -> Unit = { _, composer, _ -> drawWith(composer) { Text("Import") } }
}

/** A modal's close button: a tap runs [onClose]. */
fun CloseableModal(onClose: () -> Any?, composer: Composer, changed: Int) = drawWith(composer) {
    TextButton({ onClose() }) { Text(platform.localizedString(app.resources.AppResources.overlayButtonText)) }
}

/** A theme colour that a colour picker sets: its key. */
class ColorTarget(@JvmField val key: String)

/** Runs [block] (a suspend block with the key) each time [key] changes. */
fun LaunchedOnChange(key: Any?, block: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int) = drawWith(composer) {
    LaunchedEffect(key) { block(this, key, null) }
}

/** A notice over the screen: its text; a highlighted one shows in the accent colour. */
class Notice(@JvmField val id: Long, @JvmField val text: String, @JvmField val isHighlighted: Boolean)

/** Runs [onTimeout] a few seconds after [notice] shows. */
class NoticeTimeout(private val notice: Notice?, private val onTimeout: () -> Any?, private val completion: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (notice == null) return Unit
        val wait: suspend () -> Unit = { delay(3000); onTimeout() }
        return (wait as (Any?) -> Any?).invoke(continuation)
    }
}

/** A dropdown option: its key and label. */
class OptionItem(@JvmField val key: Any?, @JvmField val label: String)

/** A panel's body (kind 3): draws [content]. */
class PanelContent(private val content: ComposableLambda, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}

/** Sets [state] to each value it is handed (kind 4). */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** The text of [res] as an annotated string. */
fun annotatedText(res: StringResource, composer: Composer): AnnotatedString = AnnotatedString(app.player.ResourceResolver.resolve(res))
