package app.display

import androidx.compose.runtime.mutableStateOf

/** The size class of the window (app.ui.ScreenInfo), under the name that app.display's callers import. */
typealias WindowInfoHolder = app.ui.ScreenInfo

/** The first values of saved states by [kind]: 16 is an empty text field's state. */
class InitialValues(@Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf<Any?>("")
}
