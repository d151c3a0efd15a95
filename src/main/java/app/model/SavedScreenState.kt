package app.model

import kotlinx.serialization.Serializable

/** A settings screen's state as SettingsLambdas.saveState writes it to JSON. */
@Serializable
class SavedScreenState
