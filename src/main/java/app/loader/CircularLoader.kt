package app.loader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A view's title at the top of its screen. */
@Composable
fun CircularLoader(title: String) {
    Text(title, modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 16.dp), style = MaterialTheme.typography.headlineSmall)
}

/** The loaders that Java's restart lambdas draw with their composer. */
object CircularLoader {
    /** A spinner (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderLoader(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        androidx.compose.material3.CircularProgressIndicator()
    }

    /** A spinner over the whole window, which it dims (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderLoaderOverlay(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.3f)), contentAlignment = androidx.compose.ui.Alignment.Center) { androidx.compose.material3.CircularProgressIndicator() }
    }

    /** A switch of [checked]'s value that hands a flip to [onChange] (app.sync.WindowLambda kind 1). */
    @JvmStatic
    fun stateContent(changed: Int, composer: androidx.compose.runtime.Composer, holder: androidx.compose.runtime.MutableState<*>, checked: androidx.compose.runtime.State<*>, onChange: (Boolean) -> Any?) =
        app.sync.stateContent(changed, composer, holder, checked, onChange)

    /** A file's loader: [done] of [total] of [item]'s file; a tap cancels ([onCancel]). */
    @JvmStatic
    fun showLoader(
        chatInfo: app.model.ChatInfo, item: app.model.MessageItem, attachment: app.model.Attachment, done: Int, enabled: Boolean,
        onCancel: (app.model.MessageItem) -> Unit, total: Int?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composables.drawWith(composer) { app.player.FileLoader(item, done, enabled, onCancel, total) }

    /** The profile [user]'s name beside a spinner (ActionLambda's other kinds); [scope], the states, [content] and [rhId] are the caller's. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun show(scope: kotlinx.coroutines.CoroutineScope, a: androidx.compose.runtime.MutableState<*>, b: androidx.compose.runtime.MutableState<*>, flags: Int, content: Function3<*, *, *, *>, user: app.model.User2, rhId: Long?, d: androidx.compose.runtime.MutableState<*>) =
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.CircularProgressIndicator()
            androidx.compose.material3.Text(user.displayName)
        }
}
