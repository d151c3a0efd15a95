package app.chat.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The trailing slot of a password field (PasswordFieldSlot): [icon] in [tint], a click shows or
 * hides the password ([shown]); a composable slot as compiled (Composer, changed flags).
 */
class PasswordFieldSuffix(private val shown: MutableState<Boolean>, private val icon: Painter, private val tint: Color) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        IconButton(onClick = { shown.value = !shown.value }) { Icon(icon, null, tint = tint) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
