package app.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.surface.drawComposable

/** The layouts that ComposableRestartLambda restarts, called by compiled bodies with their composer. */
object ComposeUtils {
    /** [content] filling the space that it is given. */
    @JvmStatic
    fun ContentLayout(content: ComposableLambda, composer: Composer, changed: Int) = drawComposable(composer) {
        Box(Modifier.fillMaxSize()) { content.invoke(currentComposer, 0) }
    }

    /** A sheet's content (ComposeContent kind 0). */
    @JvmStatic
    fun content(sheet: app.sheet.SheetController, composer: Composer, changed: Int) = drawComposable(composer) { sheet.content() }
}
