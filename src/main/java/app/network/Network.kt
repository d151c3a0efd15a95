package app.network

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import composables.drawWith
import kotlin.coroutines.Continuation

/** The network settings' composables: a status row and a section, each the state's value as text. */
object NetworkComposables {
    @JvmStatic
    fun statusItem(state: MutableState<*>, composer: Composer, changed: Int) = drawWith(composer) { Text(state.value?.toString() ?: "") }
}

/** The network section's content. */
object NetworkSection {
    @JvmStatic
    fun content(state: MutableState<*>, composer: Composer, changed: Int) = drawWith(composer) { Text(state.value?.toString() ?: "") }
}

/** The network block's load (a suspend block for SectionComposables.loadingSection): it leaves [state] as it is. */
class NetworkLoader(private val state: MutableState<*>, private val completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
