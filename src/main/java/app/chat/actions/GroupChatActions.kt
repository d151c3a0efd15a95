package app.chat.actions

import app.chat.ui2.RetryScheduler
import app.model.AppSettings
import app.model.GroupInfo

/** Reads the members of [group] from the core (remote host [rhId]) before its modal opens (app.sync.ShowErrorTask). */
suspend fun processChat(settings: AppSettings, group: GroupInfo, rhId: Long?) = RetryScheduler.reloadMembers(rhId, group)
