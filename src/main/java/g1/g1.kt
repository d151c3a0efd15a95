@file:Suppress("unused", "ClassName")

package g1

// g1 = androidx.compose.ui.hapticfeedback. a_2 = HapticFeedback, read from LocalHapticFeedback.

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

typealias a_2 = HapticFeedback

/**
 * HapticFeedback.a(type) = performHapticFeedback(HapticFeedbackType(type)). The compiled code
 * passes the type's packed value as it was on Android, where HapticFeedbackType wraps the
 * platform's HapticFeedbackConstants value (0 LONG_PRESS, 9 TEXT_HANDLE_MOVE, 16 CONFIRM, ...);
 * desktop numbers its types otherwise, so the value is looked up by that constant.
 */
fun HapticFeedback.a(type: Int) {
    androidType(type)?.let { performHapticFeedback(it) }
}

/** For Java callers: performHapticFeedback under its JVM name has a mangled name Java can't call. */
object Haptics {
    @JvmStatic
    fun a(haptics: HapticFeedback, type: Int) = haptics.a(type)
}

private fun androidType(value: Int): HapticFeedbackType? = when (value) {
    0 -> HapticFeedbackType.LongPress
    1 -> HapticFeedbackType.VirtualKey
    3 -> HapticFeedbackType.KeyboardTap
    6 -> HapticFeedbackType.ContextClick
    9 -> HapticFeedbackType.TextHandleMove
    13 -> HapticFeedbackType.GestureEnd
    16 -> HapticFeedbackType.Confirm
    17 -> HapticFeedbackType.Reject
    21 -> HapticFeedbackType.ToggleOn
    22 -> HapticFeedbackType.ToggleOff
    23 -> HapticFeedbackType.GestureThresholdActivate
    26 -> HapticFeedbackType.SegmentTick
    27 -> HapticFeedbackType.SegmentFrequentTick
    else -> null
}
