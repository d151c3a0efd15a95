/*
 * Sends the command to gate.a either directly or wrapped in i_2, chosen by the check below.
 */
package app.chat.layout

import F0.W0_2
import F0.Z_2
import app.model.MessageItem
import app.model.entry
import app.model.id
import k0.h_2
import k0.i_2
import k0.l
import k0.*

private suspend fun observeTimeoutContinuation (
        shouldContinue: W0_2<Boolean>,
        timeoutItemId: Z_2<Long?>,
        currentItem: MessageItem,
        gate: l,
        command: h_2
    ) {
        val showingSame = shouldContinue.value
        // The command goes direct when shouldContinue is true or the timeout id equals the current
        // entry id; e.g. false, 5 and 5 goes direct, while a null timeout id gets wrapped.
        if (showingSame || (timeoutItemId.value != null
                && timeoutItemId.value == currentItem.entry.id)
        ) {
            gate.a(command)
        } else {
            gate.a(i_2(command))
        }
    }
