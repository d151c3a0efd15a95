package app.flow

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.model.AppPreferences
import app.model.AppSettings
import app.model.ApiClient
import app.model.ChatModel
import app.model.ModalContent
import app.model.Preferences
import app.model.SharedPreference
import app.ui.StateCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces that SettingsSectionContent's kinds construct in package app.flow, and the model
// members that it reads there.

/** The key of the open chat (state.AppCore.currentChatId), as the main layout's slide reads it. */
val AppSettings.Companion.selectedValue: MutableState<String?> get() = state.AppCore.currentChatId

/** What the slid-over pane is drawn for: the chat model itself. */
val AppSettings.Companion.selectionHandler: AppSettings.Companion get() = this

/** How the chat list shows its rows (kinds 9 and 19 read whether active chats are highlighted). */
val ChatModel.displaySettings: State<Any?> get() = displaySettingsState

private val displaySettingsState: MutableState<Any?> = mutableStateOf(app.model.DisplaySettings())

/** The text that an invalid-JSON chat shows in its sheet (kind 6): the JSON as it came. */
val ModalContent.details: String get() = json

/** The state that the modal keeps under [key], made by [init] (its first value) when the modal opens. */
fun StateCache.rememberState(key: String, init: () -> Any?): MutableState<Any?> = state(key, init)

/** The app's preferences, as the preference section reads them. */
fun Preferences.Companion.current(): AppPreferences = ApiClient.getPrefs()

/** [current], as a field. */
val Preferences.Companion.INSTANCE: AppPreferences get() = ApiClient.getPrefs()

/** The section's first switch: the developer tools. */
val AppPreferences.primaryToggle: SharedPreference<Boolean> get() = developerMode

/** The section's second switch, offered while the first is on: the debug logs. */
val AppPreferences.secondaryToggle: SharedPreference<Boolean> get() = debugLogs

/** Draws the main screen's content slot (a compiled composable) with [composer]. */
object ScreenContainer {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(content: Any, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Any?).invoke(composer, changed)
    }
}

/**
 * The graphics layer of the main layout's two panes: (offset, scope) moves the list by the slide's
 * offset to the left, (scope, offset) keeps the chat pane just right of it.
 */
class LayerTransform private constructor(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val scope: BoxWithConstraintsScope,
    private val overlay: Boolean,
) : (Any?) -> Unit {
    constructor(offset: Animatable<Float, AnimationVector1D>, scope: BoxWithConstraintsScope) : this(offset, scope, false)
    constructor(scope: BoxWithConstraintsScope, offset: Animatable<Float, AnimationVector1D>) : this(offset, scope, true)

    override fun invoke(layer: Any?) {
        val graphics = layer as GraphicsLayerScope
        val width = scope.maxWidth.value * graphics.density
        val moved = offset.value * graphics.density
        graphics.translationX = if (overlay) width - moved else -moved
    }
}

/** Slides the chat pane in (a chat is selected) or out (none): [invoke] is (selected key, continuation). */
class SlideAnimation(
    private val scope: CoroutineScope,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val layout: BoxWithConstraintsScope,
    @Suppress("unused") private val unused: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(selected: Any?, continuation: Any?): Any? {
        scope.launch { offset.animateTo(if (selected == null) 0f else layout.maxWidth.value) }
        return Unit
    }
}

/** The launched effect of the main layout: runs the slide for the selection as it is, then for each change. */
class SelectionEffect(
    private val onSelect: (Any?, Any?) -> Any?,
    private val selection: MutableState<*>,
    @Suppress("unused") private val unused: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        androidx.compose.runtime.snapshotFlow { state.AppCore.currentChatId.value }.let { flow ->
            val block: suspend () -> Unit = {
                flow.collect { key ->
                    (selection as MutableState<Any?>).value = key
                    onSelect(key, null)
                }
            }
            (block as (Any?) -> Any?).invoke(continuation)
        }
}

/** Closes the node groups that an inlined Row/Column left open. */
object GroupEnds {
    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) =
        app.compose.ComposerGroups.endGroups(composer, first, second, third)
}

/** The first value of the preference section's saveable state: the preference's own value. */
class PreferenceStateInit(
    private val preference: SharedPreference<Boolean>,
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val flag: Boolean,
) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(preference.get())
}
