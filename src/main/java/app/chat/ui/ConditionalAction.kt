/*
 * Runs one of four small actions on two states, chosen by kind: two return a Boolean test, one
 * launches ApplyNotificationPrefs and one opens the ToggleSettingsView modal on the primary host.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.DialogHost
import app.ui.launchTask

/**
 * Several small actions over two states; [kind] picks the one this instance runs.
 */
class ConditionalAction(
    private val rightState: State<*>,
    private val leftState: MutableState<*>,
    private val kind: Int,
) : () -> Any {
    /**
     * Takes the states in the opposite order and fixes kind at 2, the notification-prefs launch.
     */
    constructor(leftState: MutableState<*>, rightState: State<*>) : this(rightState, leftState, 2)

    override fun invoke(): Any =
        when (kind) {
            // True only when the right value is a positive number and the left is false; for
            // example right 3 and left false gives true.
            0 -> (rightState.value as Number).toInt() > 0 && !(leftState.value as Boolean)
            // A null left value counts as not false, so right true with left null gives true.
            1 -> rightState.value as Boolean && leftState.value != false
            2 -> {
                launchTask(ApplyNotificationPrefs(null, leftState, rightState))
                Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2 ends here and opens the settings modal.
                DialogHost.primary.showModalCloseable(false, null) {
                    ToggleSettingsView(rightState, leftState)
                }
                Unit
            }
        }
}
