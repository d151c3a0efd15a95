package app.components

/** The camera's availability as the call screen's effect listens to it. */
typealias ScreenListener = app.permissions.CameraAccess

/** What a screen runs when its lifecycle owner goes: [onCleanup]. */
fun interface LifecycleHandler {
    fun onCleanup()
}
