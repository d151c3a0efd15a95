/*
 * Shows a padded column with the name profile.activeUserName gives for the account, then the
 * current user's full name.
 */
package user

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AppSettings
import app.surface.drawComposable

/** The active user's details: display name and full name. */
object UserDetails {
    @JvmStatic
    fun show(account: AppSettings, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = drawComposable(composer) {
        val user = AppSettings.currentUser.value
        Column(Modifier.padding(16.dp)) {
            Text(profile.activeUserName(account))
            // There is no second line when no user is current or the full name is empty.
            if (user != null && user.fullName.isNotEmpty()) Text(user.fullName)
        }
    }
}
