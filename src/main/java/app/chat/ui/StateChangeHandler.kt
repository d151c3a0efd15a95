/*
 * Handles a new ChatCallback value. When it differs from the current one, the handler stores it in
 * stateRef and calls b_2.w1 with the repository, the album's account and entry, the state, the
 * replaced value and stateSecond. Both index branches perform the same steps.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import app.model.Album
import app.model.ChatCallback

private class StateChangeHandler(private val index: Int, private val stateRef: MutableState<ChatCallback?>, private val repository: AccountRepository, private val key: Album, private val stateSecond: MutableState<Any?>):
    Function1<ChatCallback?, Unit> {
    override fun invoke(newValue: ChatCallback?) {

        when (index) {
            0 -> {
                // Equal values are ignored, so setting the same callback twice calls w1 only once.
                if (newValue != stateRef.value) {
                    // Read before the assignment, so w1 receives the value being replaced.
                    val value = stateRef.value
                    stateRef.value = newValue
                    val album = key
                    android.support.v4.media.session.b_2.w1(repository, album.accountId, album.entry, stateRef, value, stateSecond)
                }
            }
            else -> if (newValue != stateRef.value) {
                val value = stateRef.value
                stateRef.value = newValue
                val album = key
                android.support.v4.media.session.b_2.w1(repository, album.accountId, album.entry, stateRef, value, stateSecond)
            }
        }
    }
}
