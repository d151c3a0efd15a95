package app.composeutil

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import composables.drawWith

/** The outlines of the Composer calls that compiled bodies share (material.GroupHelpers). */
typealias GroupHelpers = material.GroupHelpers

/** An alert's body (kind 8): [text] over [content], a compiled (Composer, changed) body. */
class ContentLambda(@JvmField val kind: Int, private val text: String, private val content: ComposableLambda) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        Column {
            Text(text)
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
