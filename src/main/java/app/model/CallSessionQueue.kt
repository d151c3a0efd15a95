package app.model

import app.call.messages.CallSession
import kotlinx.coroutines.channels.Channel

/**
 * The call sessions that the call screens hand on, in the order they were put: a bounded queue,
 * so that [put] suspends while it is full until the session is accepted.
 */
class CallSessionQueue(capacity: Int = 16) {
  private val sessions = Channel<CallSession>(capacity)

  /** Puts [session] on the queue, suspending while the queue is full. */
  suspend fun put(session: CallSession) {
    sessions.send(session)
  }
}
