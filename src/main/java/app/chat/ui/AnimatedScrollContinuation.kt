/*
 * Suspending wrapper that hands its five arguments, unchanged and in order, to
 * ScrollAnimations.animateScroll.
 */
package app.chat.ui

suspend fun animateScrollContinuation(responseWaitLock: F0.Z_2<*>, mediaView: F0.Z_2<*>, selectedSearchCommand: F0.Z_2<*>, minutes: f0.d_2, swipeThreshold: Float) {
    ScrollAnimations.animateScroll(responseWaitLock, mediaView, selectedSearchCommand, minutes, swipeThreshold)
}
