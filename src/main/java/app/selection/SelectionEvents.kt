package app.selection

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the chat's items are being selected (a press on an item then selects, not opens). */
object SelectionEvents {
    /** True while items are being selected. */
    val state = MutableStateFlow(false)
}
