package functions

/** The callback that the chat's launchers hand to their coroutines (callbacks.Action under the name that their files import). */
fun interface Action : callbacks.Action
