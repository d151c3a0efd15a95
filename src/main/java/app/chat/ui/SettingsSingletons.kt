package app.chat.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Contents that SettingsComposables' blocks reuse. */
object SettingsSingletons {
    /** The add button's icon. */
    @JvmField val addActionContent: ComposableLambda = composableLambdaInstance(-1104, true, @Composable { Icon(Icons.Filled.Add, null) })
}
