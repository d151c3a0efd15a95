package app.settings.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.AppSettings
import app.model.ConnLinkContact
import app.theme.ThemeUiState

/** The theme part of the UI's state, as AuthActionLambda reads it through the settings facade. */
val AppSettings.Companion.uiState: MutableState<ThemeUiState?> get() = ThemeUiStateHolder.state

/** Holds the theme part of the UI's state (null: nothing set). */
object ThemeUiStateHolder {
    @JvmField
    val state: MutableState<ThemeUiState?> = mutableStateOf(null)
}

/**
 * Opens [contact]'s link for contact [contactId]: [target] gets the link (the short one where there
 * is one) and [opened] turns true.
 */
fun handleContactLink(contactId: Long?, opened: MutableState<Any?>, contact: ConnLinkContact, target: MutableState<Any?>) {
    target.value = contact.connShortLink ?: contact.connFullLink
    opened.value = true
}
