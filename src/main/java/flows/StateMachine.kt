package flows

/** A suspending state machine that a continuation (SuspendRestartContinuation) resumes at a [state]. */
interface StateMachine {
    suspend fun resume(state: Int): Any?
}
