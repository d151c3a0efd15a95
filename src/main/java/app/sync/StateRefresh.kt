package app.sync

import androidx.compose.runtime.MutableState
import app.model.AccountRepository

/** Reads the chats from the core once and puts them into [state] (InitialStateLauncher); a refusal leaves [state] as it was. */
suspend fun refreshState(state: MutableState<Any>) {
    if (AccountRepository.refreshState()) state.value = AccountRepository.chats.value
}
