package app.result

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The result of the last call to the chat core, as app.callbacks.IndexedComposeInvoker's restarts draw it. */
object ResultUtils {
    /** Whether the last call to the core went through, or the core's message when it refused it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderResult(changed: Int, composer: Composer) = composables.drawWith(composer) {
        Text(app.model.ApiClient.lastError.value?.message ?: text.localized(app.flow.Strings.ok))
    }

    /** The start's error, if any, in the error colour. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderError(changed: Int, composer: Composer) = composables.drawWith(composer) {
        state.AppCore.errorMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
