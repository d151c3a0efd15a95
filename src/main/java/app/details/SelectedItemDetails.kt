package app.details

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.AppSettings

/** The details of the profile [checkedItem]: its name, or nothing when none is checked. */
@Composable
fun SelectedItemDetails(checkedItem: Long?) {
    val user = AppSettings.users.value?.firstOrNull { it.userId == checkedItem } ?: return
    Text(user.displayName)
}
