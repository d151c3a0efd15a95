package app.chat.ui2

import kotlinx.coroutines.flow.MutableStateFlow

/** What the chat list's effects do on a change that they follow. */
object ChatListEffects {
    /** Marks [trigger] (a counter's state flow) as changed once more, so that its collectors read the list again. */
    @JvmStatic
    fun refresh(trigger: MutableStateFlow<*>) {
        @Suppress("UNCHECKED_CAST")
        val counter = trigger as MutableStateFlow<Any?>
        counter.value = (counter.value as? Int ?: 0) + 1
    }
}
