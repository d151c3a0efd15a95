package app.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Contents that the screens' blocks reuse. */
object AnimationSpecs {
    /** An icon button's content: the close icon. */
    @JvmField val iconButtonContent: ComposableLambda = composableLambdaInstance(-1109, true, @Composable { Icon(Icons.Filled.Close, null) })
}
