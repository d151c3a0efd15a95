/*
 * Runs a tap on a reaction as a no-argument callback, with the integer mode fixed at construction
 * choosing what happens. Mode 0 checks the event's type with is-checks. For added or removed
 * reactions it forwards the target to onAction only while the timestamp fits the time left for the
 * status, and otherwise shows a limit dialog. Four other types open the item through FileResolver,
 * and a failed type shows a message picked by status ordinal. Mode 1 sends added or removed
 * reactions through dispatchReaction and uses its own failure strings. Modes 2 and above skip all
 * type checks.
 */
package app.chat.layout

import app.constants2.ConstantRegistry
import app.files.FileResolver
import app.model.ReactionAdded
import app.model.ReactionCancelled
import app.model.ReactionEvent
import app.model.ReactionFailed
import app.model.ReactionHidden
import app.model.ReactionIgnored
import app.model.ReactionPending
import app.model.ReactionRemoved
import app.model.ReactionSent
import app.model.ReactionShown
import app.model.ReactionTarget
import app.model.ReactionUnknown
import app.player.ResourceResolver
import app.ui.AppDispatchers
import app.ui.DialogController
import app.ui.common.dispatchReaction

class ReactionActionHandler(
    private val onAction: (ReactionTarget) -> Unit,
    private val event: ReactionEvent?,
    private val mode: Int
) : () -> Unit {

    /**
     * Takes the same three values with the event first and delegates unchanged, so callers may
     * pass either order.
     */
    constructor(event: ReactionEvent?, onAction: (ReactionTarget) -> Unit, mode: Int) : this(onAction, event, mode)

    override fun invoke() {
        // A local copy lets the null check below smart-cast the event to non-null for the rest of
        // each branch.
        val event = event
        when (mode) {
            0 -> {
                // A null event in modes 0 and 1 does nothing at all, neither the callback nor a
                // dialog.
                if (event == null) return
                val status = event.status
                when (val type = event.type) {
                    is ReactionAdded, is ReactionRemoved -> {
                        // The remaining allowance is computed from the status. For example,
                        // timestamp 5000 against remaining 8000 calls onAction, while remaining
                        // 3000 shows the dialog instead.
                        val remaining = AppDispatchers.remainingMillis(status)
                        if (event.timestamp <= remaining) {
                            onAction(event.target)
                        } else {
                            // The message template is filled by String.format with the remaining
                            // time, read again from remainingMillis and rendered through
                            // formatDuration.
                            DialogController.showTitledDialog(
                                ResourceResolver.resolve(ConstantRegistry.limitReachedTitle),
                                String.format(
                                    ResourceResolver.resolve(ConstantRegistry.limitReachedMessage),
                                    AppDispatchers.formatDuration(
                                        AppDispatchers.remainingMillis(status)
                                    )
                                )
                            )
                        }
                    }
                    is ReactionSent -> FileResolver.open(type.item, false)
                    is ReactionShown -> FileResolver.open(type.item, false)
                    is ReactionHidden -> FileResolver.open(type.item, true)
                    is ReactionCancelled -> FileResolver.open(type.item, true)
                    is ReactionFailed -> when (status.ordinal) {
                        // Ordinal 0 and ordinal 1 share the title but get different messages.
                        // Ordinal 2 shows nothing, and any other ordinal throws
                        // NoWhenBranchMatchedException.
                        0 -> DialogController.showTitledDialog(
                            ResourceResolver.resolve(ConstantRegistry.actionFailedTitle),
                            ResourceResolver.resolve(ConstantRegistry.actionFailedMessagePrimary)
                        )
                        1 -> DialogController.showTitledDialog(
                            ResourceResolver.resolve(ConstantRegistry.actionFailedTitle),
                            ResourceResolver.resolve(ConstantRegistry.actionFailedMessageSecondary)
                        )
                        2 -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                    is ReactionUnknown -> Unit
                    is ReactionIgnored -> Unit
                    is ReactionPending -> Unit
                }
            }
            1 -> {
                if (event == null) return
                when (event.type) {
                    // In this mode the branches compare the type by equality rather than by
                    // is-check, and matching values go to dispatchReaction together with the
                    // callback.
                    ReactionAdded, ReactionRemoved -> dispatchReaction(event, onAction)
                    ReactionFailed -> when (event.status.ordinal) {
                        // This uses the same ordinal mapping as mode 0 but with the
                        // dispatch-failure title and messages.
                        0 -> DialogController.showTitledDialog(
                            ResourceResolver.resolve(ConstantRegistry.dispatchFailedTitle),
                            ResourceResolver.resolve(ConstantRegistry.dispatchFailedMessagePrimary)
                        )
                        1 -> DialogController.showTitledDialog(
                            ResourceResolver.resolve(ConstantRegistry.dispatchFailedTitle),
                            ResourceResolver.resolve(ConstantRegistry.dispatchFailedMessageSecondary)
                        )
                        2 -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Every other type falls through to no action.
                    ReactionUnknown(), ReactionIgnored, ReactionPending -> Unit
                    else -> Unit
                }
            }
            // From mode 2 on the event is asserted non-null, so a null event throws
            // NullPointerException here instead of returning quietly as in modes 0 and 1.
            2 -> dispatchReaction(event!!, onAction)
            // Mode 3 and every higher mode pass the event's target straight to onAction.
            3 -> onAction(event!!.target)
            else -> onAction(event!!.target)
        }
    }
}
