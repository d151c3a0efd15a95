package alerts

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composables.drawWith
import hostalerts.AlertHost

/** The title and text of the alert that shows (hostalerts.AlertHost.shown), as ComposeContent's kind 1 passes them. */
object AlertComposables {
    @JvmField val title = body { Text(AlertHost.shown.value?.title.orEmpty()) }
    @JvmField val text = body { Text(AlertHost.shown.value?.text.orEmpty()) }

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private fun body(content: @Composable () -> Unit): Function2<Composer, Int, Unit> = content as Function2<Composer, Int, Unit>
}

/** The alert's button by [kind]: 0 is its OK button, which runs [close]. */
class AlertContent(private val close: () -> Unit, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        TextButton(onClick = close) { Text("OK") }
    }
}
