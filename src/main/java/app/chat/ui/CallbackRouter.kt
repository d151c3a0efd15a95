/*
 * Each instance acts as one UI callback: invoke casts the incoming argument for its mode, reads or
 * writes the shared state, and passes a derived value to callback. Some branches write state
 * before calling back and others after. Several branches call back only when state holds a
 * Selection or a true Boolean. Modes 10 and 11 start background work and return a
 * DisposableHandle, mode 4 returns a Boolean, and every other mode returns Unit.
 */
package app.chat.ui

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.call.messages.DisposableHandle
import app.callbacks.UriUtils
import app.constants2.ConstantRegistry
import app.desktop.DesktopJob
import app.desktop.InvokeActionJob
import app.player.ResourceResolver
import app.ui.AppDispatchers
import app.ui.DialogController
import app.ui.ThemedColorSource
import app.ui.sections.BlockKind
import app.ui.sections.ContentBlock
import app.ui.sections.ToggleAction2
import app.ui.sections.ToggleState
import editor.selection.GroupInfo

/** Several UI callbacks share this class; [mode] selects which one runs. */
class CallbackRouter(
    val state: MutableState<Any?>,
    val callback: (Any?) -> Any?,
    val mode: Int
) : (Any?) -> Any? {

    /**
     * Builds the same router from arguments given with callback first.
     */
    constructor(callback: (Any?) -> Any?, state: MutableState<Any?>, mode: Int) : this(state, callback, mode)

    /**
     * Each branch casts arg and state.value to the types it expects, so a mode paired with the
     * wrong argument type fails with ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // Ignores arg and sends the text of the GroupInfo already held in state, which
                // must not be null here.
                callback((state.value as GroupInfo).content.text)
            }
            1 -> {
                // toInt truncates toward zero, so 2.7f becomes 2 and -0.5f becomes 0. callback
                // sees the value before state stores it.
                val selected = (arg as Float).toInt()
                callback(selected)
                state.value = selected
            }
            2 -> {
                // State is updated before the callback, the reverse of mode 1.
                val layout = arg as Selection
                state.value = layout
                callback(layout)
            }
            3 -> {
                val offset = arg as PointerOffset
                // Nothing happens while state holds null. Otherwise the packed pointer offset is
                // turned into a position through the stored layout.
                val layout = state.value as Selection?
                if (layout != null) {
                    callback(layout.layout.offsetAt(offset.packedValue))
                }
            }
            4 -> {
                val offset = arg as PointerOffset
                // Starts as false, so the branch reports unhandled when no Selection is stored.
                // When one is, callback's result must be a Boolean.
                var handled = false
                val layout = state.value as Selection?
                if (layout != null) {
                    handled = callback(layout.layout.offsetAt(offset.packedValue)) as Boolean
                }
                return handled
            }
            5 -> {
                // Same steps as mode 3.
                val offset = arg as PointerOffset
                val layout = state.value as Selection?
                if (layout != null) {
                    callback(layout.layout.offsetAt(offset.packedValue))
                }
            }
            6 -> {
                val uri = arg as Uri?
                if (uri != null) {
                    val javaUri = UriUtils.toJavaUri(uri)
                    val image = FileResolver.loadImage(javaUri, true)
                    if (image != null) {
                        state.value = javaUri
                        callback(image)
                    }
                }
            }
            7 -> {
                val value = arg as GroupInfo
                state.value = value
                callback(value.content.text)
            }
            8 -> {
                val source = arg as ThemedColorSource
                // state.value must be a non-null Boolean, and the source is forwarded only while
                // it is true. Mode 9 does the same.
                if (state.value as Boolean) {
                    callback(source)
                }
            }
            9 -> {
                val source = arg as ThemedColorSource
                if (state.value as Boolean) {
                    callback(source)
                }
            }
            10 -> {
                // Launches the job without waiting for it and at once returns a handle built on
                // state.
                AppDispatchers.launch { DesktopJob(callback).run() }
                return DisposableHandle(state, 3)
            }
            11 -> {
                AppDispatchers.launch { InvokeActionJob(callback).run() }
                return DisposableHandle(state, 4)
            }
            // Emits one lazy list item per BlockKind value, keyed by LambdaFactory(19) and drawn
            // by ContentBlock with this state and callback.
            12 -> {
                (arg as LazyListScope).items(
                    count = BlockKind.values().size,
                    key = LambdaFactory(19),
                    itemContent = ContentBlock(state, callback)
                )
            }
            13 -> {
                // true keeps the first field of the current ToggleState and passes true, false and
                // empty text for the rest. false resets to false, false, false and empty text.
                // callback then receives the new value.
                state.value = if (arg as Boolean) ToggleState((state.value as ToggleState).enabled, true, false, "")
                else ToggleState(false, false, false, "")
                callback(state.value)
            }
            14 -> {
                val enabled = arg as Boolean
                // State takes the new value before the user answers the dialog. The dismiss and
                // cancel actions are built with state and that value.
                state.value = enabled
                val message = ConstantRegistry.toggleConfirmMessage
                if (enabled) {
                    // Enabling and disabling share one message but use their own title, their own
                    // action label, ConfirmCallback variant 1 or 2, and ToggleAction2 codes 0 and
                    // 1 or 2 and 3.
                    DialogController.showConfirmation(
                        ResourceResolver.resolve(ConstantRegistry.enableTitle),
                        ResourceResolver.resolve(message),
                        ResourceResolver.resolve(ConstantRegistry.enableAction),
                        ConfirmCallback(callback, enabled, 1),
                        onDismiss = ToggleAction2(0, state, enabled),
                        onCancel = ToggleAction2(1, state, enabled)
                    )
                } else {
                    DialogController.showConfirmation(
                        ResourceResolver.resolve(ConstantRegistry.disableTitle),
                        ResourceResolver.resolve(message),
                        ResourceResolver.resolve(ConstantRegistry.disableAction),
                        ConfirmCallback(callback, enabled, 2),
                        onDismiss = ToggleAction2(2, state, enabled),
                        onCancel = ToggleAction2(3, state, enabled)
                    )
                }
            }
            else -> {
                // Reached by every mode not listed above. true sets the first two fields to true
                // and the third to false while keeping text. false sets only the first field to
                // false and keeps the rest.
                state.value = if (arg as Boolean) ToggleState(true, true, false, (state.value as ToggleState).text)
                else ToggleState(
                    false,
                    (state.value as ToggleState).checked,
                    (state.value as ToggleState).busy,
                    (state.value as ToggleState).text
                )
                callback(state.value)
            }
        }
        // Every branch without its own return ends here with Unit.
        return Unit
    }
}
