/*
 * Builds a flow from an InputHandler over the delay and offset state, then hands that flow a
 * PreviewStateUpdater over the same offset.
 */
package app.chat.layout

import a9.b
import F0.Z_2
import F0.b_2
import app.sync.InputHandler
import app.player.PreviewStateUpdater
import r0.d_2

private suspend fun collectStateContinuation(
        delay: d_2,
        offsetY: Z_2<Int>
    ) {
        val flow = b_2.A(InputHandler(delay, offsetY, 6))
        flow.b(PreviewStateUpdater(offsetY, 7))
    }
