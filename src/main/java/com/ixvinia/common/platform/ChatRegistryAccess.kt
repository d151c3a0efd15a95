package com.ixvinia.common.platform

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.User2

/** The chat profiles as a profile picker reads them: each one's [Entry.info] and the [current] one. */
object ChatProfiles {
    /** A profile of the list. */
    class Entry(@JvmField val info: User2)

    val items: List<Entry> get() = AppSettings.users.value.orEmpty().map(::Entry)

    val current: MutableState<User2?> get() = AppSettings.currentUser
}

/** The chat profiles (ChatProfiles). */
fun chatRegistry(): ChatProfiles = ChatProfiles

/** The running app's context. */
fun currentApp(): android.content.Context = app.player.ActivityTracker.context()
