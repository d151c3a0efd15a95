package editor.selection

import androidx.compose.ui.text.input.TextFieldValue

/** A text field's value as the text callbacks hand it on: [content] (its text and selection). */
class GroupInfo(val content: TextFieldValue) {
    /** An empty field's value as Java callers make it: [text] with the cursor at [cursor]; [mask] marks the defaults (unused). */
    @Suppress("UNUSED_PARAMETER")
    constructor(cursor: Long, text: String, mask: Int) : this(TextFieldValue(text, androidx.compose.ui.text.TextRange(cursor.toInt())))
}
