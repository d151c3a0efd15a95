package chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The icon that a custom modal's header shows when it is given none. */
@JvmField
val DefaultIcon: ComposableLambda = composableLambdaInstance(1540119433, true, @Composable { Icon(Icons.Filled.Info, null) })
