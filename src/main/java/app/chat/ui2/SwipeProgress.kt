@file:Suppress("DEPRECATION")

package app.chat.ui2

import androidx.compose.material.SwipeableState

/**
 * How far a swiped chat row is on its way from the state it rests in to the next one, 0 to 1: 0 at
 * rest, so the swipe background and its action layer show only while the row is being swiped.
 */
internal val SwipeableState<*>.swipeProgress: Float
    get() {
        val progress = progress
        return if (progress.from == progress.to) 0f else progress.fraction.coerceIn(0f, 1f)
    }
