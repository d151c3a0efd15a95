package app.call.messages

import app.player.FileUtils
import kotlinx.coroutines.CoroutineScope

/** Sets [flag] to the opposite of the value read from [FileUtils.store]; the constructor
 * parameter is the flag it mutates. */
class FlagToggleContinuation(
    private val flag: F0.Z_2<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The toggle as app.flow.Controller's kind 9 launches it. */
    constructor(flag: F0.Z_2<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(flag)

    override suspend fun invoke(p1: CoroutineScope) {
        val current = flag
        // Stores the opposite of the stored flag. It fails with a cast exception if readFlag does
        // not return a Boolean.
        current.value = !(FileUtils.store.readFlag() as Boolean)
    }
}
