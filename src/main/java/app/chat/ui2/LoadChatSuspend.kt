package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.model.AccountRepository
import kotlinx.coroutines.CoroutineScope

/** Finds the chat that [code] names among the chats read; when none is, [errorState] gets the code and [onFailure] runs. */
class LoadChatSuspend(private val code: String, private val onFailure: () -> Unit, private val errorState: MutableState<Any?>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (AccountRepository.chats.value.none { it.id.toString() == code }) {
            errorState.value = code
            onFailure()
        }
    }
}
