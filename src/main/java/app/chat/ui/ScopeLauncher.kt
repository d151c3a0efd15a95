package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.model.AccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * CoroutineLauncher's first child: follows the chat that [accountRepository] has open and, each
 * time another chat opens, runs the pick update for its id in [parentScope] (StateUpdateCoroutine,
 * as TaskLauncher's kind 0 launches it): [first] is busy meanwhile, [firstHolder] takes the id,
 * [second], [fourth] and [secondHolder] go back to false, [fifth], [third], [sixth] (the values
 * that the sibling BatchCollector clears too) and [thirdHolder] are cleared, then [action] runs.
 * It runs until its scope is cancelled.
 */
class ScopeLauncher(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val parentScope: CoroutineScope,
    private val third: MutableState<*>,
    private val accountRepository: AccountRepository,
    private val firstHolder: MutableState<*>,
    private val action: functions.Action?,
    private val fourth: MutableState<*>,
    private val secondHolder: MutableState<*>,
    private val fifth: MutableState<*>,
    private val sixth: MutableState<*>,
    private val thirdHolder: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The chat open at the start is the screen's own; only a later one is a pick.
        snapshotFlow { accountRepository.current?.id }.drop(1).filterNotNull().collect { id ->
            parentScope.launch(
                block = StateUpdateCoroutine(first, id, second, firstHolder, fourth, fifth, third, parentScope, action, sixth, secondHolder, thirdHolder, null)
            )
        }
    }
}
