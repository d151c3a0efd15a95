package app.ui

import F0.Z_2

/**
 * The theme editor's wallpaper updates (KeychainActionHandler, KeychainLoginAction), as the Java
 * handlers build them (the continuation last, null): they pass the current values of both states
 * to the result callback; ScopeLauncher.launch runs them.
 */
class PendingStateUpdate(
    private val onResult: suspend (Any?, Any?) -> Unit,
    private val pending: Z_2<*>,
    private val holder: Z_2<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) {
    suspend fun run() = onResult(pending.value, holder.value)
}

/** See [PendingStateUpdate]: the error state and the flag state to the result callback. */
class LoginResultUpdate(
    private val onResult: suspend (Any?, Any?) -> Unit,
    private val error: Z_2<*>,
    private val flag: Z_2<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) {
    suspend fun run() = onResult(error.value, flag.value)
}
