package app.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ConnectConfig

/**
 * The dialog of a connection with no chat to connect yet (ConnectAction, kind 3): what it waits for,
 * [config]'s delay and the [timeout] (milliseconds) when set.
 */
class SyncTask(@JvmField val config: ConnectConfig, @JvmField val timeout: Long?, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composables.drawWith(composer) {
        Column(Modifier.padding(16.dp)) {
            Text("No chat to connect")
            config.delayMillis?.let { Text("Starts after ${it / 1000} s") }
            timeout?.let { Text("Times out after ${it / 1000} s") }
        }
    }
}
