package app.chat

import androidx.compose.runtime.mutableStateOf
import app.ui.SheetState

/** The data that a chat's sheet shows, and the sheet's state. */
class ChatViewModel {
    val data = mutableStateOf<Any?>(null)
    val sheetState = mutableStateOf(SheetState.GONE)

    fun setData(value: Any?, state: SheetState) {
        data.value = value
        sheetState.value = state
    }
}
