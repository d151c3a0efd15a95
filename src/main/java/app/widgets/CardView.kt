package app.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.composeWith
import app.player.ActivityTracker
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** The card of a message with a card. */
object CardView {
    /** [card]'s title and text; a click runs [onClick], a long press opens the item's [menu]. */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun card(card: JsonObject, menu: MutableState<*>, onClick: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
        Column(Modifier.combinedClickable(onLongClick = { (menu as MutableState<Any?>).value = true }, onClick = onClick).padding(12.dp)) {
            (card["title"] as? JsonPrimitive)?.contentOrNull?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
            (card["text"] as? JsonPrimitive)?.contentOrNull?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
    }
}

/** The app's settings in effect. */
object Globals {
    /** The configuration of the app's resources (locale, screen). */
    @JvmStatic
    val current: android.content.res.Configuration get() = ActivityTracker.context().resources.configuration
}
