package app.context

/** An element of a coroutine's context. */
typealias Context = kotlin.coroutines.CoroutineContext.Element
