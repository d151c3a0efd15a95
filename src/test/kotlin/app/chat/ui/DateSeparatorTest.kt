package app.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.model.ChatItem
import app.model.MessageItem
import kotlinx.datetime.Instant
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.ZoneId

/**
 * The conversation's date separator (DateResolver): the day of the row at the list's top visible
 * edge, over a list of 100 px rows in a 250 px window.
 */
class DateSeparatorTest {
    private fun message(id: Long, at: String) = MessageItem(ChatItem(buildJsonObject {
        putJsonObject("meta") { put("itemId", id); put("itemTs", at) }
        putJsonObject("chatDir") { put("type", "directRcv") }
    }))

    /** The epoch milliseconds at which the local day of [at] starts. */
    private fun startOfDay(at: String): Long {
        val zone = ZoneId.systemDefault()
        return java.time.Instant.parse(at).atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli()
    }

    /** Lays out rows keyed (row, id) of [ids] and answers what DateResolver finds with [offset]. */
    private fun resolve(ids: List<Long>, messages: List<MessageItem>, indexOf: Map<Long, Int>, offset: Int): Long? {
        val list = LazyListState()
        val scene = ImageComposeScene(200, 250, Density(1f))
        try {
            scene.setContent {
                LazyColumn(state = list) {
                    items(ids.size, key = { Pair("row", ids[it]) }) { Box(Modifier.height(100.dp)) }
                }
            }
            scene.render()
            val rows = messages.map { MessageGroup(listOf(ListItem(it, null, null, 0))) }
            val merged = mutableStateOf(MergedItems(rows, emptyList<Any>(), indexOf))
            val day = DateResolver(mutableStateOf(list), mutableStateOf(offset), 1f, 1f, merged).invoke() as Instant?
            return day?.toEpochMilliseconds()
        } finally {
            scene.close()
        }
    }

    @Test
    fun theSeparatorShowsTheDayOfTheRowAtTheTopEdge() {
        val days = listOf("2026-03-01T10:00:00Z", "2026-03-02T10:00:00Z", "2026-03-04T10:00:00Z")
        val messages = days.mapIndexed { i, at -> message(i + 1L, at) }
        val ids = listOf(1L, 2L, 3L)
        val index = mapOf(1L to 0, 2L to 1, 3L to 2)
        // The edge is the window's end less the offset and a 50 px margin: 200 px takes the third
        // row (at 200), 140 px the second.
        assertEquals(startOfDay(days[2]), resolve(ids, messages, index, 0))
        assertEquals(startOfDay(days[1]), resolve(ids, messages, index, 60))
        // A row whose key the index does not hold is dated by the last visible row's index.
        assertEquals(startOfDay(days[2]), resolve(ids, messages, mapOf(1L to 0), 60))
        // An item without a time after the epoch gives no separator, and nor does an empty list.
        assertNull(resolve(ids, days.mapIndexed { i, _ -> message(i + 1L, "1970-01-01T00:00:00Z") }, index, 0))
        assertNull(resolve(emptyList(), emptyList(), emptyMap(), 0))
    }
}
