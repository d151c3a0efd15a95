package app.common

import text.LocalizedText
import text.localized

/** [text] in the app's language (text.localized), as the forward plan's alert reads it. */
fun localizedString(text: LocalizedText): String = localized(text)

/** [text] in the app's language, as the chat list's items read it. */
fun getString(text: LocalizedText): String = localized(text)
