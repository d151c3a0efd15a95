package app.layout

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A layout's action button, as ComposeLambda2 kind 0 restarts it: a tap gives [onAction] Unit. */
object ComposeLayout {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun render(onAction: Function1<*, *>) = TextButton({ (onAction as (Any?) -> Any?)(Unit) }) { Text("OK") }
}
