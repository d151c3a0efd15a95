package app.scope

import app.model.AccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** An action in [scope] (kind 11: the forward screen's menu): reads the chats of the profile again. */
class ScopeActions(val kind: Int, val scope: CoroutineScope, val chatId: Long?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        scope.launch { AccountRepository.refreshState(null) }
        return Unit
    }
}
