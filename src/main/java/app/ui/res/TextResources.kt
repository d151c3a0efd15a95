package app.ui.res

import text.LocalizedText
import text.localized

/** The shown text of a [LocalizedText], under the name that the item screens call. */
object stringResource {
    operator fun invoke(text: LocalizedText): String = localized(text)
}
