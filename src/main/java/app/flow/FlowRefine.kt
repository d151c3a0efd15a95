package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** [flow] without repeats of the value just before (StateCollectionJob's snapshots). */
fun <T> refineFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
