package app.coroutines

/** A coroutine scope that a composition keeps (its animations run in it). */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
