package app.input

import androidx.compose.runtime.MutableState

/** The actions of a text field's icon by [kind]: 4 clears the field's text [input]. */
class InputActions(private val input: MutableState<Any?>, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        input.value = ""
        return Unit
    }
}
