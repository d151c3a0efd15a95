package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.surface.drawComposable

/** Icons that the dialogs draw as a composable slot. */
object AppIcons {
    /** The info icon. */
    @JvmField
    val icon: Function2<Composer, Int, Unit> = { composer, _ -> drawComposable(composer) { Icon(Icons.Filled.Info, null) } }
}
