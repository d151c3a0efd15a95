package menus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables.drawWith

/** The items of app.ui.compose.ComposeContent's menus. */
object MenuItems {
    /**
     * item(onClick, elevation, enabled, dense, modifier, content, composer, changed, defaults): Material's
     * DropdownMenuItem with the label [content] (a RowScope body); enabled unless the call passes false explicitly.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun item(
        onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") elevation: Float, enabled: Boolean,
        @Suppress("UNUSED_PARAMETER") dense: Boolean, modifier: Modifier?, content: Function3<*, *, *, *>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) = drawWith(composer) {
        DropdownMenuItem(onClick, modifier ?: Modifier, enabled || defaults and 4 != 0) {
            // A ComposableLambda (a label built by rememberComposableLambda) reports arity 2 to Kotlin's function casts.
            if (content is androidx.compose.runtime.internal.ComposableLambda) {
                (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0)
            } else {
                (content as @Composable RowScope.() -> Unit)(this)
            }
        }
    }
}
