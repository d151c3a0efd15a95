package ui

import androidx.compose.runtime.mutableIntStateOf

/** The feedback that a switch gives when the user flips it (SwitchAction): [trigger]. */
object Feedback {
    @JvmField
    val trigger: FeedbackTrigger = FeedbackTrigger()
}

/** Counts the flips ([count], snapshot state) that a screen answers with its feedback. */
class FeedbackTrigger {
    val count = mutableIntStateOf(0)

    fun fire() {
        count.intValue++
    }
}
