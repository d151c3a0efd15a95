package cameraimpl

import java.util.concurrent.Executor

/** An action that an [ActionDispatcher] runs. */
typealias Action = Runnable

/** Runs each dispatched action on [executor]; a null action is skipped. */
class ActionDispatcher(private val executor: Executor) {
    fun dispatch(action: Action?) {
        if (action != null) executor.execute(action)
    }
}

/** Whether a use case is attached to the camera and whether it is active. */
class UseCaseState(@JvmField var attached: Boolean, @JvmField var active: Boolean)

/** The token of a registered camera listener, which removes it again. */
class ListenerToken
