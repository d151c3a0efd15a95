package app.scope

/** What a registration hands back to be undone (kotlinx's DisposableHandle). */
typealias Disposable = kotlinx.coroutines.DisposableHandle

/** A coroutine's job. */
typealias Job = kotlinx.coroutines.Job

/** A job, as a flow's emitter compares its context's jobs. */
typealias Platform = kotlinx.coroutines.Job

/** The key of a context's job. */
object ActivitySubcomponentsHolder {
    @JvmField
    val KEY: kotlin.coroutines.CoroutineContext.Key<*> = kotlinx.coroutines.Job
}

/** A scoped job's link to its parent. */
class ParentHandle(@JvmField val parent: Platform?)

/** The parent links of scoped jobs (app.scoped.GetPlatform), by job. */
object ParentLinks {
    @JvmField
    val handles: MutableMap<Any, ParentHandle> = java.util.WeakHashMap()
}
