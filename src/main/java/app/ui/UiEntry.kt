package app.ui

import kotlinx.serialization.Serializable

/** One piece of a composed message's parsed text, as the composer's state keeps it. */
@Serializable
data class UiEntry(val text: String)
