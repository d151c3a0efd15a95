package android.support.v4.media.session

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AppSettings
import app.surface.drawComposable

/** The card with the active user's name at the top of the user section. */
object ProfileCard {
    @JvmStatic
    fun show(account: AppSettings, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = drawComposable(composer) {
        Text(profile.activeUserName(account), Modifier.padding(16.dp))
    }
}
