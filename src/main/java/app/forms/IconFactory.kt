/*
 * Supplies vector painters for the forms' icons and builds a network configuration out of the
 * form's states. buildRegistry merges the JSON objects that those states hold into one map: it
 * starts from the fifth state and then lays each other state over it in index order. ServerForm
 * draws a row of two buttons whose enabled flags come from isEnabled and isLocal.
 */
package app.forms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** The painters of the forms' icons (app.compose.AppIcon's vectors). */
object IconFactory {
    /** The painter that draws [icon]. */
    @Composable
    fun painterFor(icon: ImageVector): Painter = rememberVectorPainter(icon)

    /** The network settings that the form's fields make: [selected]'s, with each set field's entries over them. */
    fun buildRegistry(vararg states: androidx.compose.runtime.MutableState<out app.model.ChatRegistry?>): app.model.ChatRegistry {
        // The fifth state is the base; fewer than five states throws IndexOutOfBoundsException.
        val selected = states[4].value
        // LinkedHashMap keeps each key at the position where it first went in; a later putAll of
        // the same key replaces the value but not the position.
        val entries = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
        (selected?.json as? kotlinx.serialization.json.JsonObject)?.let { entries.putAll(it) }
        // The states after the base are applied from index 0 upward, so the last one to set a key
        // wins. For example, base {"a":1}, state 0 {"a":2} and state 1 {"a":3} give a=3. A null
        // value or a json that is not a JsonObject adds nothing. Index 4 is skipped because it was
        // already applied.
        states.forEachIndexed { i, state -> if (i != 4) (state.value?.json as? kotlinx.serialization.json.JsonObject)?.let { entries.putAll(it) } }
        // With no JsonObject in any state, the result is an empty JsonObject.
        return app.model.NetCfg(kotlinx.serialization.json.JsonObject(entries))
    }

    /** The network form: [onSave] ([actions]) while it differs from the defaults ([isLocal] false), [onReset] ([callbacks]). */
    @Composable
    fun ServerForm(
        entry: app.model.ChatEntry?, isEnabled: Boolean,
        chat1: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>, chat2: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>,
        chat3: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>, chat4: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>,
        chat5: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>, chat6: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>,
        chat7: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>, chat8: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>,
        chat9: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>, chat10: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>,
        serverState: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>, chatState: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>,
        baseState: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>, trackedState: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>,
        watchedState: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>, observedState: androidx.compose.runtime.MutableState<app.model.ChatRegistry?>,
        onChat1Change: (app.model.ChatRegistry?) -> Unit, onChat2Change: (app.model.ChatRegistry?) -> Unit, onChat3Change: (app.model.ChatRegistry?) -> Unit,
        onSelect: (app.model.ChatRegistry) -> Unit, isLocal: Boolean, callbacks: () -> Unit, isDropdownOpen: Boolean, actions: () -> Unit,
    ) {
        androidx.compose.foundation.layout.Row {
            // Reset depends only on isEnabled.
            androidx.compose.material3.TextButton(callbacks, enabled = isEnabled) { androidx.compose.material3.Text(text.localized(app.chat.ui.ProxyTexts.reset)) }
            // OK needs isEnabled true and isLocal false; isEnabled true with isLocal true leaves
            // it disabled.
            androidx.compose.material3.TextButton(actions, enabled = isEnabled && !isLocal) { androidx.compose.material3.Text(text.localized(app.flow.Strings.ok)) }
        }
    }
}
