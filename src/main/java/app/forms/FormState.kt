package app.forms

/**
 * The state of a form as its screen holds it in one MutableState: two values the form carries on
 * unchanged ([primary], [secondary]), the [checked] flag of its switch and its [text] field.
 * Changes replace the whole state with a copy, so that readers of the state see each change
 * (StateSetter writes [checked], SyncFieldCoroutine copies a source text into [text]).
 */
data class FormState(
    val primary: Any?,
    val secondary: Any?,
    val checked: Boolean,
    val text: String,
)
