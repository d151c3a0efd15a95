package editor.selection

import androidx.compose.ui.text.input.TextFieldValue

/** A text field's value as the text callbacks hand it on: [content] (its text and selection). */
class GroupInfo(val content: TextFieldValue)
