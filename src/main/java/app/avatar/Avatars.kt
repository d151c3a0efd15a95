package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.composeWith

/** Avatars for compiled bodies that draw with their composer. */
object Avatars {
    /** The avatar of [value] (a name), [size] dp wide: a circle with the name's first letter. */
    @JvmStatic
    fun avatar(value: Any?, size: Int, modifier: Modifier?, flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            Box(
                (modifier ?: Modifier).size(size.dp).background(MaterialTheme.colorScheme.surfaceVariant, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(value?.toString().orEmpty().take(1).uppercase(), fontSize = (size * 0.4f).sp)
            }
        }
}
