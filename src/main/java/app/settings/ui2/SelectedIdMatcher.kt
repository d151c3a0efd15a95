/*
 * Reads appSettings.selectedAccountId on every call, so a derivedStateOf built on it re-evaluates
 * when that id changes.
 */
package app.settings.ui2

import app.model.Album
import com.ixvinia.common.platform.appSettings

// True when the item after this position is the selected account.
class SelectedIdMatcher(private val chats: List<Album>, private val position: Int, private val kind: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        var idMatchResult = false
        val selectedId = appSettings.selectedAccountId
        if (selectedId.value != null) {
            // getOrNull yields null past the end, so the last position never matches while an id
            // is selected.
            val item = chats.getOrNull(position + 1)
            val itemId = item?.album?.id
            if (itemId == appSettings.selectedAccountId.value) {
                idMatchResult = true
            }
        }
        return idMatchResult
    }
}
