package app.events

import app.call.ActiveCall
import app.chat.ui.CallSessionJob
import app.ui.AppDispatchers
import kotlinx.coroutines.launch

/** An action on [call], by [kind]: 5 ends it (the permissions' prompt was dismissed). */
class CallCallback(private val call: ActiveCall, private val kind: Int) : () -> Unit {
    override fun invoke() {
        AppDispatchers.scope.launch { CallSessionJob(call, null).invoke(this) }
    }
}
