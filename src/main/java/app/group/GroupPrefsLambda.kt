package app.group

import app.model.AppSettings
import app.sync.findGroup
import app.sync.openGroupPreferences

/** Opens the preferences (app.sync.openGroupPreferences) of group [chatId] of remote host [rhId] (kind 1: from its chat settings). */
class GroupPrefsLambda(private val kind: Int, private val rhId: Long?, private val chatId: String) : () -> Unit {
    override fun invoke() {
        val group = AppSettings.instance.findGroup(chatId, rhId) ?: return
        openGroupPreferences(rhId, group)
    }
}
