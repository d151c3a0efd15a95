package app.chat.ui

import model.AppCore
import model.DetailSelection
import model.ScreenContext

/**
 * Runs the list query with the captured states.
 */
class ExecuteRequestCoroutine(
    val count: Int?,
    val stage: F0.Z_2<Any?>,
    val appConfig: AppCore?,
    val context: DetailSelection?,
    val account: ScreenContext?,
    val selection: Set<*>?,
    val searchState: F0.Z_2<Any?>,
    val sessionState: F0.Z_2<Any?>,
    val listener: B1.O_2,
    val filterState: F0.Z_2<Any?>,
    val sortState: F0.Z_2<Any?>,
    val pageState: F0.Z_2<Any?>
) : suspend (X8.B_2) -> Unit {
    /**
     * The literal true, null and false arguments are fixed for this caller. Only count varies
     * between instances.
     */
    override suspend fun invoke(scope: X8.B_2) {
        ListStateUtils.runQuery(
            stage, appConfig, context, account, selection,
            true, searchState, sessionState, listener, filterState,
            sortState, pageState, null, false, count
        )
    }
}
