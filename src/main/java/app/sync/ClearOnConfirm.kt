/*
 * Asks the api to delete the chat for this group, passing the possibly null number through as it
 * is, and only on a true result clears the state and calls the optional handler with null.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import model.GroupInfo
import selection.SelectionHandler

public suspend fun ClearOnConfirm(
    whatever: AppSettings,
    number: Long?,
    group: GroupInfo,
    onClear: SelectionHandler?,
    clearedState: MutableState<Any?>
) {
    // Comparing with true makes a null result count as failure, leaving all state untouched.
    if (whatever.api.deleteChat(number, group.id) == true) {
        clearedState.value = null
        onClear?.invoke(null)
    }
}
