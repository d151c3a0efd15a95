/*
 * Runs animateTo on the held animation state with the stored duration, suspending until it
 * returns.
 */
package app.chat.ui2

import app.anim.AnimationState
import app.anim.animateTo

internal class AnimationRunner(
    private val animatable: AnimationState,
    private val duration: Int
) {
    suspend fun run() {
        animateTo(animatable, duration)
    }
}
