package app.ui.sections

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AppSettings
import app.surface.drawComposable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The composables that ItemActionRender and ListActionRender restart: an item's row and its
 * details (a tap hands the item's value to the action), and the list's slots (a divider between
 * the list's parts, a bottom spacing).
 */
class ComposeRuntimeHelper {
    companion object {
        /** Makes what reads the stored settings read them again (a theme's colours just written). */
        @Suppress("UNUSED_PARAMETER")
        fun refresh(unused: Any?) {
            app.model.SettingsRepository.changes.intValue++
        }

        /** The app's content for the chat model [settings] (app.flow.ComposableSlot.CONTENT_HEADER): app.flow.AppContent. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun render(settings: AppSettings.Companion, composer: Composer, changed: Int) = drawComposable(composer) { app.flow.AppContent() }
    }

    /** The theme's tab [tab] with its two colours (ActionLambda kind 2): a tap on one gives [onPick] the colour; [source] and [onOther] are the caller's. */
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmName("render")
    fun render(tab: app.theme.ScreenTab, source: app.ui.ThemedColorSource, first: androidx.compose.ui.graphics.Color?, second: androidx.compose.ui.graphics.Color?, onPick: Function1<*, *>, onOther: Function1<*, *> = { _: Any? -> }) =
        Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp)) {
            Text(tab.name, Modifier.weight(1f))
            for (color in listOfNotNull(first, second)) {
                androidx.compose.foundation.layout.Box(Modifier.padding(4.dp).size(24.dp).background(color).clickable { (onPick as (Any?) -> Any?)(color) })
            }
        }

    /** The item [id] with [time] as a row that runs [onClick] (MultiActionLambda's last kind; app.chat.ui.TimedItemRow). */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun render(cache: app.ui.StateCache, time: Long?, id: Long, onClick: () -> Any?) = app.chat.ui.TimedItemRow("#$id", time, onClick)

    /** The item's value as a row; a tap gives it to [onAction]. */
    @Composable
    fun ItemContent(item: MutableState<*>, onAction: (Any?) -> Any?) {
        Row(Modifier.fillMaxWidth().clickable { onAction(item.value) }.padding(16.dp, 12.dp)) { Text(item.value?.toString() ?: "") }
    }

    /** The item's value in full, with a button that gives it to [onAction]. */
    @Composable
    fun ItemDetails(item: MutableState<*>, onAction: (Any?) -> Any?) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(item.value?.toString() ?: "")
            TextButton(onClick = { onAction(item.value) }) { Text(app.player.ResourceResolver.resolve(app.constants2.ConstantRegistry.okLabel)) }
        }
    }

    /** The divider above the list's first part. */
    fun PrimaryContent(changed: Int, composer: Composer) = drawComposable(composer) { HorizontalDivider() }

    /** The divider between the list's parts. */
    fun SecondaryContent(changed: Int, composer: Composer) = drawComposable(composer) { HorizontalDivider(Modifier.padding(horizontal = 16.dp)) }

    /** The divider above the list's last part. */
    fun TertiaryContent(changed: Int, composer: Composer) = drawComposable(composer) { HorizontalDivider() }

    /** The spacing after an extra part. */
    fun ExtraContent(changed: Int, composer: Composer) = drawComposable(composer) { androidx.compose.foundation.layout.Spacer(Modifier.padding(8.dp)) }

    /** The spacing at the list's bottom. */
    fun DefaultContent(changed: Int, composer: Composer) = drawComposable(composer) { androidx.compose.foundation.layout.Spacer(Modifier.padding(16.dp)) }
}

/**
 * The block that ScopedEffect launches: it scrolls [host] to its end whenever [listState] gives a
 * new list, unless [textState] holds a search text.
 */
class ScopedEffectBlock(
    private val host: ScrollState,
    private val listState: State<*>,
    private val textState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        androidx.compose.runtime.snapshotFlow { listState.value }.collect {
            if ((textState.value as? String).isNullOrEmpty()) host.animateScrollTo(host.maxValue)
        }
    }
}

/**
 * The dialog that LaunchDialogAction opens (kind 0 with its header, else without): [onConfirm]
 * gets the settings, the dialog's close and the kind when the user confirms.
 */
class DialogContent(
    private val onConfirm: Function3<Any?, Any?, Any?, Any?>,
    private val owner: AppSettings,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(close: Any?, composer: Composer, changed: Int) = drawComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            TextButton(onClick = { (close as? () -> Any?)?.invoke() }) { Text(app.player.ResourceResolver.resolve(app.constants2.ConstantRegistry.closeLabel)) }
            TextButton(onClick = { onConfirm(owner, close, kind) }) { Text(app.player.ResourceResolver.resolve(app.constants2.ConstantRegistry.confirmLabel)) }
        }
    }
}
