package model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.ChatSettingsRecord

/** A chat's settings as its settings screen edits them: [settings], what the screen shows (null until read). */
class Options(@JvmField val settings: MutableState<ChatSettingsRecord?> = mutableStateOf(null))

/** A chat's own choice for a setting, on ([enabled]) or off (ModeBuilder builds it). */
class Mode(@JvmField val enabled: Boolean)
