package app.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.collectAsState
import app.surface.drawComposable

/** The layouts that ComposableRestartLambda restarts, called by compiled bodies with their composer. */
object ComposeUtils {
    /** [content] filling the space that it is given. */
    @JvmStatic
    fun ContentLayout(content: ComposableLambda, composer: Composer, changed: Int) = drawComposable(composer) {
        Box(Modifier.fillMaxSize()) { content.invoke(currentComposer, 0) }
    }

    /** The space around a sheet's content, in dp. */
    @JvmField val spacing: Float = 16f

    /** A sheet's content (ComposeContent kind 0). */
    @JvmStatic
    fun content(sheet: app.sheet.SheetController, composer: Composer, changed: Int) = drawComposable(composer) { sheet.content() }

    /** A sheet whose [state] gives its text: the header over the footer. */
    @JvmStatic
    fun SheetLayout(state: kotlinx.coroutines.flow.MutableStateFlow<*>, composer: Composer, changed: Int) = drawComposable(composer) {
        androidx.compose.foundation.layout.Column {
            SheetHeader(state, currentComposer, 0)
            SheetFooter(state, currentComposer, 0)
        }
    }

    /** The sheet's title: what [state] holds now. */
    @JvmStatic
    fun SheetHeader(state: kotlinx.coroutines.flow.MutableStateFlow<*>, composer: Composer, changed: Int) = drawComposable(composer) {
        val value = state.collectAsState().value
        androidx.compose.material3.Text(value?.toString() ?: "", style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
    }

    /** The sheet's bottom: a close button that empties [state]'s text. */
    @JvmStatic
    fun SheetFooter(state: kotlinx.coroutines.flow.MutableStateFlow<*>, composer: Composer, changed: Int) = drawComposable(composer) {
        androidx.compose.material3.TextButton(onClick = { (state as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = null }) {
            androidx.compose.material3.Text(app.player.ResourceResolver.resolve(app.constants2.ConstantRegistry.closeLabel))
        }
    }
}
