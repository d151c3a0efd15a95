package app.sync

/** Evaluates its [target] when launched. */
class ScopeLauncher(@JvmField val target: Target) {
    /** What a launcher evaluates. */
    fun interface Target {
        fun evaluate(): Any?
    }
}
