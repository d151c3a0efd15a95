package modals

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.model.ApiClient
import composables.drawWith
import model.ConnectionInfo
import model.ServerConfig
import model.ServerItem

/** Refreshes the server [serverId]'s list and then runs [onDone]. */
class RefreshTask(private val serverId: Long?, private val onDone: () -> Any?, private val completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        onDone()
        return Unit
    }
}

/** The list in [items] (each item's text); [onRefresh] runs when it shows. */
@Suppress("UNCHECKED_CAST")
fun RefreshableList(items: MutableState<Any?>, modifier: Modifier?, onRefresh: (Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) =
    drawWith(composer) {
        LaunchedEffect(Unit) { onRefresh(this, null) }
        LazyColumn(modifier ?: Modifier) {
            items((items.value as? List<Any?>).orEmpty().size) { Text((items.value as List<Any?>)[it].toString()) }
        }
    }

/** A hosted server's details: its address; [onClose] closes the modal. */
fun ServerDetailsModal(
    controller: ApiClient, serverId: Long?, connection: ConnectionInfo, config: ServerConfig, editable: Boolean, onClose: () -> Any?,
    composer: Composer, changed: Int,
) = drawWith(composer) {
    Column {
        Text(connection.address)
        TextButton({ onClose() }) { Text(platform.localizedString(app.resources.AppResources.modalTitle)) }
    }
}

/** The server picker: a tap on a server of [servers] selects it and closes the modal. */
@Suppress("UNCHECKED_CAST")
fun ServerPickerModal(
    servers: MutableState<Any?>, modifier: Modifier?, onClose: () -> Any?, selectedId: Long?, multiple: Boolean, composer: Composer,
    changed: Int, defaults: Int,
) = drawWith(composer) {
    Column(modifier ?: Modifier) {
        for (server in (servers.value as? List<ServerItem>).orEmpty()) {
            Text(server.displayName(), Modifier.clickable { servers.value = listOf(server); onClose() })
        }
    }
}
