/*
 * A function object whose behavior is fixed by the branch given at construction. Each call casts
 * its argument to the type that branch expects and updates the shared selected and pending states.
 * The branches cover playback, two matching checks, picking a registry entry by id, copying an
 * item, reaction or target into a ChatRegistryState, opening a dialog, and filtering numeric text.
 * The two check branches return a Boolean, and all the others return Unit. An argument of the
 * wrong type, or null where a non-null type is cast, throws at the cast.
 */
package app.chat.layout

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.chat.ui.DeferredCallback
import app.model.CIFileSource
import app.model.ChatRegistryState
import app.model.ListItemModel
import app.model.ReactionEvent
import app.model.ReactionTarget
import app.model.UserProfile
import app.player.FileUtils
import app.ui.DialogHost
import app.ui.ScopeLauncher
import app.ui.sections.ContentBlock
import app.ui.sections.DialogActions
import com.ixvinia.common.platform.chatRegistry
import java.util.regex.Pattern

class ValueChangeHandler(
    private val branch: Int,
    private val selected: MutableState<Any?>,
    private val pending: MutableState<Any?>,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val nothing: String? = null
        val unit = Unit
        val selectedState = selected
        val pendingState = pending
        when (branch) {
            0 -> {
                // This passes the pending file source's path, or null when nothing is pending, to
                // FileUtils.play together with the selected state and this int.
                val intValue = value as Int
                val player: MediaPlayer = FileUtils.player
                val current = pendingState.value as CIFileSource?
                FileUtils.play(selectedState, current?.path ?: nothing, intValue)
                return unit
            }
            1 -> {
                (value as String)
                // Returns true when the selected value is the empty string or equals the pending
                // value.
                return selectedState.value == "" || pendingState.value == selectedState.value
            }
            2 -> {
                (value as String)
                // This is the same check as branch 1.
                return selectedState.value == "" || pendingState.value == selectedState.value
            }
            3 -> {
                // A null id clears both states. A non-null id stores the id paired with the
                // matching registry entry's details, which are null when no entry has that id.
                val id = value as Long?
                selectedState.value = id
                if (id != null) {
                    val list = chatRegistry().items
                    val found = list.firstOrNull { it.info.id == id }
                    val details = found?.info?.details
                    pendingState.value = Pair(id, details)
                } else {
                    pendingState.value = null
                }
                // Load the chosen entry unless it is already the current one
                if (id != null) {
                    // Loading is launched only when the id differs from the current profile's id,
                    // or when no profile is current.
                    val current = chatRegistry().current.value as UserProfile?
                    if (id != current?.id) {
                        ScopeLauncher.launch(ContentBlock.Load(id, null))
                    }
                }
                return unit
            }
            4 -> {
                // Branches 4 to 6 store the value in selected and copy it into the matching field
                // of the pending ChatRegistryState. pending must already hold one, or the cast
                // throws.
                val item = value as ListItemModel
                selectedState.value = item
                pendingState.value = (pendingState.value as ChatRegistryState).copy(item = item)
                return unit
            }
            5 -> {
                val reaction = value as ReactionEvent
                selectedState.value = reaction
                pendingState.value = (pendingState.value as ChatRegistryState).copy(reaction = reaction)
                return unit
            }
            6 -> {
                val target = value as ReactionTarget
                selectedState.value = target
                pendingState.value = (pendingState.value as ChatRegistryState).copy(target = target)
                return unit
            }
            7 -> {
                val callback = value as (Any?) -> Any?
                selectedState.value = (selectedState.value as Number).toInt() + 1
                val content = DeferredCallback(pendingState, 27)
                // The dialog content reads pending through DeferredCallback, and its actions
                // receive the incoming callback and the selected state.
                DialogHost.show(
                    false,
                    composableLambdaInstance(1279397298, true, content),
                    composableLambdaInstance(776377120, true, DialogActions(callback, selectedState)),
                    7,
                )
                return unit
            }
            else -> {
                val newValue = value as String
                // Commas become dots and newlines are removed first, so "1,5" becomes "1.5" and
                // passes the check.
                val cleaned = newValue.replace(",", ".").replace("\n", "")
                // Accept only digits with at most one decimal point
                if (cleaned.length != 0) {
                    val pattern = Pattern.compile("^\\d*\\.?\\d*$")
                    // Rejected text leaves both states unchanged; for example, "1.2.3" fails
                    // because it has two dots. Empty text skips the check and is stored.
                    if (!pattern.matcher(cleaned).matches()) {
                        return unit
                    }
                }
                // Accepted text goes into selected, and pending is reset to an empty string.
                selectedState.value = cleaned
                pendingState.value = ""
                return unit
            }
        }
    }
}
