package app.resources

/** [value] in the app's language (text.localized), as the chat list's toggle reads it. */
fun localizedString(value: text.LocalizedText): String = text.localized(value)
