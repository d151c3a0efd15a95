package app.flow

import kotlin.coroutines.CoroutineContext

/** A flow collector's context, as it was when collection began ([storedContext]). */
class GetJobHolder(val storedContext: CoroutineContext)
