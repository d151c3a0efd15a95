package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.ApiClient

/** A loading flag: [state] is whether it loads, [update] sets it. */
class LoadingFlag {
    val state: MutableState<Boolean> = mutableStateOf(false)
    val update: (Boolean) -> Unit = { state.value = it }
}

/** The composer's loading flags: [profileLoading], whether a typed link's preview is being fetched (loadProfile). */
class ComposerLoading {
    val profileLoading = LoadingFlag()

    /** Whether a chat's join to another profile (joinRoom) is pending. */
    val joinPending = LoadingFlag()
}

private val composerLoading = ComposerLoading()

/** The composer's loading flags. */
fun ApiClient.uiState(): ComposerLoading = composerLoading
