package flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** What puts the focus on the address sheet's name field (app/sync/ScreenContentLambda.java): [focusRequester]. */
class Flusher(@JvmField val focusRequester: androidx.compose.ui.focus.FocusRequester)
