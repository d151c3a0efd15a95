package android.support.v4.media.session

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.SecurityItem
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// A connection's network status, as ToolbarRenderer restarts it (b_2.K, b_2.T).

/** The status's kind as the core names it ("connected", "error", ...). */
private fun SecurityItem.kind(): String = json.jsonObject["type"]?.jsonPrimitive?.content ?: "unknown"

/** A row with the connection's network status: its kind, then a dot that is green while connected. */
@Composable
fun NetworkStatusRow(status: SecurityItem) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(status.kind(), Modifier.weight(1f))
        NetworkStatusDot(status)
    }
}

/** A dot for the connection's network status: green while connected, the theme's error colour otherwise. */
@Composable
fun NetworkStatusDot(status: SecurityItem) {
    val color = if (status.kind() == "connected") Color(0xFF4CAF50) else MaterialTheme.colorScheme.error
    Box(Modifier.size(12.dp).background(color, CircleShape))
}
