package app.state

import app.model.AppSettings

/**
 * What a snapshot flow of the call's screen follows, by [kind]: 11 is whether the call screen is
 * left while the call goes on (there is an active call and its view is not asked for).
 */
class CallStateSelector(private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = AppSettings.activeCall.value != null && !AppSettings.showCallView.value
}
