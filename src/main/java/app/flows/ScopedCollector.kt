/*
 * Implements one FlowCollector whose emit branches on kind. The four slots are cast to different
 * types in each branch: restarting a job for the latest value, chat picking and selection, delayed
 * button refresh, toggling settings content, counting interactions to decide when to redraw,
 * parsing entered codes, showing task status and handling text input focus. The caller must fill
 * the slots in the order the chosen branch casts them. The secondary constructor builds the kind 3
 * case.
 */
package app.flows

import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import app.chat.ui.ButtonHelper
import app.chat.ui.DelayedRefreshCoroutine2
import app.chat.ui.SyncCheckCoroutine
import app.chat.ui2.HideWhenHidingCoroutine
import app.chat.ui2.LoadChatSuspend
import app.chat.ui2.RetryScheduler
import app.input.CodeParser
import app.model.Chat
import app.model.ChatEvents
import app.model.ChatItem
import app.model.ChatPickerState
import app.model.TextPayload
import app.settings.ui.SettingsScreenLambda
import app.tasks.TaskStatus
import app.tasks.Tasks
import app.ui.util.DebugMode
import app.ui.util.Keyboard
import com.ixvinia.common.platform.core
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import v0.b
import z0.b
import z0.k
import g0.h0
import g0.i0
import g0.j0

// Shared collector: [kind] selects the behaviour, s0..s3 hold the values it captured.
class ScopedCollector(
    val s0: Any?,
    val s1: Any?,
    val s2: Any?,
    val s3: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Maps onSelect to s0, scope to s1, chat to s2 and selected to s3, the order onItemSelected
     * casts them in.
     */
    constructor(
        onSelect: suspend (String) -> Unit,
        chat: Chat,
        selected: MutableState<Boolean>,
        scope: CoroutineScope,
    ) : this(onSelect, scope, chat, selected, 3)

    /**
     * The index argument is ignored. The callback gets the chat id as a string, then the flag is
     * set, and the scope is cancelled last, which also cancels the coroutines launched in it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun onItemSelected(index: Int) {
        (s0 as suspend (String) -> Unit).invoke((s2 as Chat).id.toString())
        (s3 as MutableState<Boolean>).value = true
        (s1 as CoroutineScope).cancel(null)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel and await the previous child before starting one for the new value
                val previousJob = s0 as Ref.ObjectRef<Job?>
                val job = previousJob.element
                if (job != null) {
                    job.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    job.join()
                }
                // UNDISPATCHED runs the new block in the current thread right away, up to its
                // first suspension.
                previousJob.element = (s1 as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = TransformLatestBlock(s2 as TransformLatestFlow, s3 as FlowCollector<Any?>, value),
                )
            }
            1 -> {
                // Whatever the lookup finds, this branch ends by resetting the three states to
                // false, empty text and null.
                val id = value as String
                if (DebugMode.isEnabled()) {
                    ChatEvents.onPicked()
                }
                // The sync check runs only when nothing is selected yet and the entry with this id
                // has a pending sync. An unknown id skips it.
                if ((s0 as ChatPickerState).selection == null) {
                    val entry = core().chatEntries.value.firstOrNull { it.chat.id == id }
                    if (entry != null) {
                        val sync = entry.sync
                        if (sync != null && sync.pending) {
                            Tasks.launchTask(SyncCheckCoroutine(entry))
                        }
                    }
                }
                (s1 as MutableState<Boolean>).value = false
                (s2 as MutableState<String>).value = ""
                (s3 as MutableState<Any?>).value = null
            }
            2 -> {
                val target = s2 as F0.W0_2<*>
                val state = s3 as MutableState<Any?>
                ButtonHelper.refresh(target, state, true)
                val jobRef = s0 as Ref.ObjectRef<Job>
                // Cancelling the old job before relaunching keeps only the newest delayed refresh
                // scheduled. element must already hold a job here.
                jobRef.element.cancel(null)
                jobRef.element = (s1 as CoroutineScope).launch(block = DelayedRefreshCoroutine2(null, state, target))
            }
            3 -> onItemSelected((value as Number).toInt())
            4 -> {
                val hidden = value as Boolean
                val content = s0 as MutableState<Any?>
                // An emitted false installs settings content built from the captured states, and
                // true clears the content to null.
                if (!hidden) {
                    val block = SettingsScreenLambda(
                        s1 as MutableState<Any?>,
                        s2 as ChatItem,
                        s3 as F0.W0_2<*>,
                        10,
                    )
                    content.value = composableLambdaInstance(-1079206196, true, block)
                } else {
                    content.value = null
                }
            }
            5 -> {
                val interaction = value as Interaction
                val focusCount = s2 as Ref.IntRef
                val hoverCount = s1 as Ref.IntRef
                val pressCount = s0 as Ref.IntRef
                // Start events raise a counter and end events lower it, so overlapping sources
                // keep a flag on. For example, Press then Enter gives press 1 and hover 1, and a
                // later Release drops press to 0 while hover stays on. Interaction types not
                // listed change nothing.
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = s3 as g0.J_2
                var invalidate = false
                if (node.h0 != pressed) {
                    node.h0 = pressed
                    invalidate = true
                }
                if (node.i0 != hovered) {
                    node.i0 = hovered
                    invalidate = true
                }
                if (node.j0 != focused) {
                    node.j0 = focused
                    invalidate = true
                }
                // The node is redrawn only when one of its three flags actually changed, and at
                // most once per emission.
                if (invalidate) {
                    node.invalidateDraw()
                }
            }
            6 -> {
                val text = value as String
                val parsed = CodeParser.parse(text.trim())
                val errorState = s3 as MutableState<Any?>
                val acceptedState = s2 as MutableState<Boolean>
                if (parsed != null) {
                    Keyboard.setVisible(s0 as View, false)
                    val payload = parsed.payload
                    val fieldState = s1 as MutableState<TextFieldValue>
                    // Only a TextPayload replaces the field text, with the cursor moved to the
                    // start. The chat load runs for any successful parse.
                    if (payload is TextPayload) {
                        fieldState.value = fieldState.value.copy(text = payload.text, selection = TextRange.Zero)
                    }
                    acceptedState.value = true
                    errorState.value = null
                    Tasks.launchJob(LoadChatSuspend(parsed.code, RetryScheduler(fieldState, 6), errorState))
                } else if (!acceptedState.value || text.isEmpty()) {
                    acceptedState.value = false
                    errorState.value = null
                }
            }
            7 -> {
                val status = value as TaskStatus
                val statusState = s2 as MutableState<TaskStatus>
                statusState.value = status
                // The keyboard is hidden only for finished statuses, but the hiding coroutine is
                // launched on every status.
                if (status.isFinished()) {
                    Keyboard.setVisible(s0 as View, false)
                }
                (s1 as CoroutineScope).launch(block = HideWhenHidingCoroutine(s3 as a9.C_2, statusState))
            }
            else -> {
                // Every kind not matched above ends up here and reads the value as a Boolean.
                val focused = value as Boolean
                val state = s0 as v0.d0_2
                // The call with the captured service, options and manager values runs only when
                // the value is true and state.b() returns true. In all other cases only the state
                // is passed to the other call.
                if (focused && state.b()) {
                    val manager = s2 as z0.s0_2
                    v0.Z_2.p(s1 as TextInputService, state, manager.k(), s3 as ImeOptions, manager.b)
                } else {
                    v0.Z_2.l(state)
                }
            }
        }
    }
}
