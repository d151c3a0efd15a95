package ui

import text.LocalizedText
import text.localized

/** The text of [res] in the UI's language. */
fun getString(res: LocalizedText): String = localized(res)
