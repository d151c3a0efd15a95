package app.keyentry

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A titled section of the app settings' values, one row a value (the key entry's routed screens). */
object SettingValues {
    /** [title], then a row of each name and its value ("off" for an unset one). */
    @JvmStatic
    @Composable
    fun Section(title: String, values: List<Pair<String, Any?>>) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
            for ((name, value) in values) {
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text(name, Modifier.weight(1f))
                    Text(
                        when (value) {
                            null, false -> "off"
                            true -> "on"
                            is List<*> -> value.joinToString()
                            else -> value.toString()
                        },
                        color = MaterialTheme.colorScheme.secondary,
                    )
                }
            }
        }
    }
}
