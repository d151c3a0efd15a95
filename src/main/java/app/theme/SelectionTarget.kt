package app.theme

import kotlinx.serialization.Serializable

/** What a saved selection of the theme settings points at (SettingsSaverRegistry.SELECTION_SAVER writes it with its id). */
@Serializable
class SelectionTarget
