package state

import androidx.compose.ui.text.TextStyle

/** Which kind of item a contact's section of the settings offers its action for. */
enum class SectionKind { Contact, Group }

/** An error that the database error section shows: [details], the text of what went wrong. */
class ErrorState(val details: String)

/** The default text style that the database error section's title reads before it draws. */
object Defaults {
    val value: TextStyle = TextStyle.Default
}
