/*
 * Draws a modal body where two single-line fields edit the first and second states and a switch
 * edits the authorized flag. Every edit writes straight back into the caller's states, so the
 * caller reads the results there.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A custom modal's body with two texts and an authorization switch (app.chat.ui2.ModalContentFunction
 * kind 1, kind 15): [first] and [second] in fields, [authorized] as a switch; [settings] is unused here.
 */
class ModalBodyLambda(
    @Suppress("UNUSED_PARAMETER") settings: app.model.AppSettings?,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val authorized: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The states are held as MutableState<*>, so each write casts them to MutableState<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composables.drawWith(composer) {
        Column(Modifier.padding(16.dp)) {
            // A null value shows as an empty field; any other value shows as its toString().
            TextField(first.value?.toString().orEmpty(), { (first as MutableState<Any?>).value = it }, singleLine = true)
            TextField(second.value?.toString().orEmpty(), { (second as MutableState<Any?>).value = it }, singleLine = true)
            // Only a value of exactly true turns the switch on; null or a non-Boolean reads as
            // off.
            Switch(authorized.value == true, { (authorized as MutableState<Any?>).value = it })
            Text(if (authorized.value == true) "Authorized" else "Not authorized")
        }
    }
}
