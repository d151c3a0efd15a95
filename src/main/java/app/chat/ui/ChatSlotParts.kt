package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.release.ReleaseInfo

/** The info view that a modal hosts (ComposableSlot2.SHOW_MODAL): the app's version. */
@Composable
fun ModalInfoView() {
    Text(ReleaseInfo.versionName, Modifier.padding(16.dp))
}

/** Saves the notification targets that [selection] holds the ids of, out of [targets] (ConditionalAction kind 2). */
class ApplyNotificationPrefs(
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    val selection: androidx.compose.runtime.MutableState<*>,
    val targets: androidx.compose.runtime.State<*>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = app.keyentry.applyNotificationPrefs(selection, targets)
}

/** The notification targets of [targets] (core.NotificationTarget), each with a box that puts its id in [selection] or takes it out. */
@Composable
@Suppress("UNCHECKED_CAST")
fun ToggleSettingsView(targets: androidx.compose.runtime.State<*>, selection: androidx.compose.runtime.MutableState<*>) {
    val ids = selection as androidx.compose.runtime.MutableState<Set<Long>?>
    androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
        for (target in targets.value as List<core.NotificationTarget>) {
            androidx.compose.foundation.layout.Row {
                val on = target.id in (ids.value ?: emptySet())
                androidx.compose.material.Checkbox(on, { ids.value = if (it) (ids.value ?: emptySet()) + target.id else (ids.value ?: emptySet()) - target.id })
                Text(target.id.toString())
            }
        }
    }
}

/** The chat screens' shared composable pieces. */
object ChatUiSingletons {
    /** The add button's icon (AppBarActionLambda kind 1). */
    @JvmField
    val iconContent: @Composable () -> Unit = { androidx.compose.material.Icon(androidx.compose.material.icons.Icons.Default.Add, null) }
}

/** A suspending step that [execute] runs with a value (ContinuationWrapper is its frame): [block]. */
class ContinuationSource(private val block: suspend (Int) -> Any?) {
    suspend fun execute(value: Int): Any? = block(value)
}

/**
 * The scroll that LaunchLoadAction starts: [offset] moves to [target]; the three states are the
 * screen's, handed on by the action and not changed here.
 */
class PageScroller(
    val first: androidx.compose.runtime.MutableState<*>,
    val second: androidx.compose.runtime.MutableState<*>,
    val third: androidx.compose.runtime.MutableState<*>,
    val offset: androidx.compose.animation.core.Animatable<*, *>,
    val target: Float,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        (offset as androidx.compose.animation.core.Animatable<Float, *>).animateTo(target)
    }
}

/** The tab of a chat item's info that shows the item's earlier versions (BadgeContent's fourth kind of tab; its title is "History"). */
class ChatItemSerializer : QuotedItemBase()

/**
 * The observer that LaunchedObserverJob starts: each time [flag] turns true, [repository] reads
 * the chats again; [other] and [secondary] are the screen's, handed on and not changed here.
 */
class RefreshStateCollector(
    val repository: app.model.AccountRepository,
    val flag: androidx.compose.runtime.MutableState<*>,
    val other: androidx.compose.runtime.MutableState<*>,
    val secondary: androidx.compose.runtime.MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        androidx.compose.runtime.snapshotFlow { flag.value }.collect { if (it == true) repository.refreshState() }
    }
}
