package app.data

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.composeWith
import app.model.ChatEntry
import app.model.ListConfigHolder
import text.LocalizedText
import text.localized

/** The tabs of the overview pager (app.chat.ui.AppRestarter kind 2), one page each, in page order. */
enum class DataTab(@JvmField val label: LocalizedText) {
    MEMBERS(LocalizedText("overview_members", "Members")),
    MEDIA(LocalizedText("overview_media", "Media")),
    FILES(LocalizedText("overview_files", "Files")),
    LINKS(LocalizedText("overview_links", "Links")),
}

/** The overview pager's page count (kind 19): one page per [DataTab]. */
class PageCountProvider(val kind: Int) : () -> Int {
    override fun invoke(): Int = DataTab.entries.size
}

/**
 * A page of the overview pager: page i shows the items of the i-th state ([first] … [fourth], one
 * per [DataTab]), a line each, with the [selection] marked; [onAction] is the page's action.
 */
class PageContent(
    private val padding: Any?,
    private val selection: State<*>,
    private val entry: ChatEntry?,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val fourth: MutableState<*>,
    private val onAction: Function0<*>,
) : (PagerScope, Int, Composer, Int) -> Unit {
    private val open = LocalizedText("overview_open", "Open")

    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = composeWith(composer) {
        val items = when (val value = listOf(first, second, third, fourth)[page].value) {
            null -> emptyList()
            is Iterable<*> -> value.toList()
            else -> listOf(value)
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            for (item in items) Text(if (item == selection.value) "• $item" else item.toString())
            if (entry != null) TextButton({ onAction() }) { Text(localized(open)) }
        }
    }
}

/** The address's profile as the address sheet shows it. */
object ProfileViews {
    /** [profile]'s name (its displayName, else its text), with the section [expanded] or not. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun header(profile: Any?, expanded: Boolean, a: Any?, b: Any?, color: Long, flag: Boolean, c: Any?, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            val name = (profile as? app.model.User2)?.displayName ?: profile?.toString().orEmpty()
            Text(name, Modifier.padding(vertical = 8.dp))
        }
}

/**
 * The address sheet's open button (kind 3): hands [onChange] the address ([config]) to edit and folds
 * the section ([expanded]) while it is edited.
 */
class ConfigResetAction(
    private val config: ListConfigHolder,
    private val onReset: Function1<*, *>,
    private val onChange: Function1<*, *>,
    private val expanded: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onChange as (Any?) -> Any?)(config)
        (expanded as MutableState<Any?>).value = false
    }
}
