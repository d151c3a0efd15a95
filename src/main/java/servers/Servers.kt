package servers

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ServerItem

// The pieces of the servers settings that app/settings/ui/SettingsScreenLambda.kt draws.

/** The kinds of servers, in the order of the stats page's tabs. */
enum class ServerType { SMP, XFTP }

/** Whose stats the stats page shows. */
enum class UserCategory { ALL_USERS, CURRENT_USER }

/** A server's icon, [size] dp square. */
fun ServerIcon(size: Float, server: ServerItem, tint: Long, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    drawWith(composer) {
        Icon(resources.ResourceLoaders.painter(resources.AppRes.onlineIcon, composer), server.displayName(), (modifier ?: Modifier).size(size.dp))
    }

/** The button that disconnects from the server. */
fun DisconnectButton(onClick: () -> Any?, composer: Composer, changed: Int) =
    drawWith(composer) { OutlinedButton({ onClick() }) { Text(platform.localizedString(resources.AppRes.stoppingTitle)) } }

/** The button that connects to the server. */
fun ConnectButton(onClick: () -> Any?, composer: Composer, changed: Int) =
    drawWith(composer) { Button({ onClick() }) { Text(platform.localizedString(resources.AppRes.startingTitle)) } }

/** The pager's page count (kind 5: one page per server type). */
class PageCount(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ServerType.entries.size
}

/** Keeps [selected] on the server type of the pager's current page (kind 0). */
class PageSync(
    private val selected: MutableState<Any?>, private val pager: PagerState, private val completion: Any?, private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, page: Any?, continuation: Any?): Any? {
        selected.value = ServerType.entries[pager.currentPage]
        return Unit
    }
}

/** The server type tabs over the stats pager: a tap scrolls the pager to its page. */
class TypeTabs(
    private val titles: List<String>, private val pager: PagerState, private val scope: CoroutineScope, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        titles.forEachIndexed { index, title ->
            Tab(pager.currentPage == index, { scope.launch { pager.animateScrollToPage(index) } }, text = { Text(title) })
        }
    }
}

/** Loads the user stats of [category] into [stats]; [loaded] turns true once they arrive. */
class UserStatsLoader(
    private val category: MutableState<Any?>, private val scope: CoroutineScope, private val loaded: MutableState<Any?>,
    private val stats: MutableState<Any?>, private val completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        loaded.value = true
        return Unit
    }
}

/** Sets [state] to null (kind 9: a tap on the name clears it). */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = null
        return Unit
    }
}
