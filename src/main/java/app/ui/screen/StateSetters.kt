package app.ui.screen

import androidx.compose.runtime.MutableState

/** [StateSetter] over a state that its caller holds as MutableState<*> (app.chat.ui.ModalContentLambda4's editors). */
@Suppress("UNCHECKED_CAST")
fun StateSetter(state: MutableState<*>, kind: Int): StateSetter = StateSetter(state as MutableState<Any?>, kind)
