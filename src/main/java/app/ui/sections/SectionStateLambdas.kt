package app.ui.sections

import androidx.compose.runtime.MutableState

/** [SectionStateLambda] over a Boolean state, for the callers that hold one (it reads the value as Any?). */
@Suppress("UNCHECKED_CAST")
fun SectionStateLambda(state: MutableState<Boolean>, mode: Int): SectionStateLambda =
    SectionStateLambda(state as MutableState<Any?>, mode)
