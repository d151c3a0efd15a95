package app.deferred

/** CameraX's DeferrableSurface: a surface that counts its users and may close when none is left. */
class DeferredSurface {
    @JvmField
    var useCount = 0

    /** One user fewer; more releases than uses is an error. */
    @Synchronized
    fun decrementUseCount() {
        check(useCount > 0) { "Decrementing use count occurs more times than incrementing" }
        useCount--
    }
}
