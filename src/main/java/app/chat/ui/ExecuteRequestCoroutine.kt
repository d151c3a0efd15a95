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
    /** The 13-value form that PlaybackCoroutine and TaskLauncher build: the settings record instead of the core (runQuery reads neither), a text style or listener holder as [listener], and the unused completion. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        count: Int?, stage: F0.Z_2<*>, settings: app.model.AppSettings?, context: DetailSelection?, account: ScreenContext?,
        selection: Set<*>?, searchState: F0.Z_2<*>, sessionState: F0.Z_2<*>, listener: Any?, filterState: F0.Z_2<*>,
        sortState: F0.Z_2<*>, pageState: F0.Z_2<*>, completion: kotlin.coroutines.Continuation<*>?
    ) : this(
        count, stage as F0.Z_2<Any?>, null, context, account, selection, searchState as F0.Z_2<Any?>,
        sessionState as F0.Z_2<Any?>, listener as? B1.O_2 ?: B1.O_2.Default, filterState as F0.Z_2<Any?>,
        sortState as F0.Z_2<Any?>, pageState as F0.Z_2<Any?>
    )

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
