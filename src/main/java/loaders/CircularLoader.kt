package loaders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.DeliveryStatusList
import app.chat.ui.ForwardedFromItem
import app.chat.ui.QuotedItemBase
import app.chat.ui.QuotedItemHolder
import app.model.AppStateHolder
import app.model.User2
import listeners.ListenerHolder
import pages.PageStore
import resource.StringResource

/**
 * The key entry's rows (a text row, a setting row, a profile's section) and the title of a chat
 * item's info tab (BadgeContent).
 */
object CircularLoader {
    /** A row of [label] followed by the string [labelRes], inside [padding]'s space. */
    @JvmStatic
    @Composable
    fun textRow(label: String, labelRes: Int, padding: PageStore = PageStore()) {
        Row(Modifier.fillMaxWidth().padding(padding.padding), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            if (labelRes != 0) Text(app.player.ResourceResolver.resolve(StringResource(labelRes)), color = MaterialTheme.colorScheme.secondary)
        }
    }

    /**
     * A setting's row: its [label] (or the string [labelRes] when [label] is null) and its [value];
     * a Boolean value is a switch whose change goes to [listener].
     */
    @JvmStatic
    @Composable
    fun settingRow(label: StringResource?, labelRes: Int, padding: PageStore, listener: ListenerHolder, value: Any? = null) {
        val text = app.player.ResourceResolver.resolve(label ?: StringResource(labelRes))
        Row(Modifier.fillMaxWidth().padding(padding.padding), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f))
            if (value is Boolean) {
                Switch(checked = value, onCheckedChange = { listener.onChange(it) })
            } else if (value != null) {
                Text(value.toString(), color = MaterialTheme.colorScheme.secondary)
            }
        }
    }

    /** A profile's section: its name, and a switch over [setting] when it holds a Boolean. */
    @JvmStatic
    @Composable
    fun section(profile: User2, setting: AppStateHolder) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(profile.displayName, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                val current = setting.get()
                if (current is Boolean) {
                    var checked by remember(profile.userId) { mutableStateOf(current) }
                    @Suppress("UNCHECKED_CAST")
                    Switch(checked = checked, onCheckedChange = { checked = it; (setting as AppStateHolder).set(it) })
                }
            }
            if (profile.fullName.isNotEmpty() && profile.fullName != profile.displayName) Text(profile.fullName, color = MaterialTheme.colorScheme.secondary)
        }
    }

    /** The title of a chat item's info tab, by the tab's kind (the icon, when [withIcon], is drawn beside it). */
    @JvmStatic
    fun create(withIcon: Boolean, tab: QuotedItemBase, composer: Composer): String = when (tab) {
        is DeliveryStatusList -> "Delivery"
        is QuotedItemHolder -> "In reply to"
        is ForwardedFromItem -> "Forwarded from"
        else -> "History"
    }
}

/** A fetcher that the image loader finds through java.util.ServiceLoader: its factory, the data type it takes, its priority. */
interface FetcherServiceLoaderTarget<T : Any> {
    fun factory(): Any?
    fun type(): kotlin.reflect.KClass<T>?
    fun priority(): Int = 0
}
