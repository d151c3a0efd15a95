package app.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The text of a field, as a two-field form keeps it (ActionLambda kind 1). */
class TextState(initial: String = "") {
    @JvmField val text: MutableState<String> = mutableStateOf(initial)
}
