package app.appbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import composables.drawWith

/** The app bar's content as compiled bodies call it with their composer (app.ui.screen.Controller's kind 2). */
object AppBarContent {
    /** content(onBack, composer, changed): the bar's back button, which runs [onBack]. */
    @JvmStatic
    fun content(onBack: () -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = drawWith(composer) {
        IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, null) }
    }
}
