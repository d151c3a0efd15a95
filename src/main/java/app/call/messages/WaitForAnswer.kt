/*
 * Awaits the answer for a session by delegating to SectionRowRenderer.answerWaiter.
 */
package app.call.messages

import app.callbacks.SectionRowRenderer

suspend fun waitForAnswer(session: CallSession) {
    SectionRowRenderer.answerWaiter.awaitAnswer(session)
}
