package app.chat.ui

import app.keys.ItemKeyLambda
import app.model.ChatItem
import app.model.MessageItem
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The conversation's rows (mergedItems) as the list's item body and DateResolver read them: newest
 * first, each row's newer neighbour as previous and older one as next, and an index map that finds
 * a row by the second of its lazy key.
 */
class MergedItemsTest {
    private fun message(id: Long, at: String) = MessageItem(ChatItem(buildJsonObject {
        putJsonObject("meta") { put("itemId", id); put("itemTs", at) }
        putJsonObject("chatDir") { put("type", "directRcv") }
    }))

    @Test
    fun rowsRunNewestFirstWithTheirNeighboursAndIndexes() {
        val chat = listOf(message(1, "2026-01-01T10:00:00Z"), message(2, "2026-01-01T10:01:00Z"), message(3, "2026-01-02T09:00:00Z"))
        val merged = mergedItems(chat)
        @Suppress("UNCHECKED_CAST")
        val rows = merged.items as List<MessageGroup>
        assertEquals(listOf(3L, 2L, 1L), rows.map { it.head().message.itemId })
        val middle = rows[1].head()
        assertEquals(3L, middle.previous!!.itemId)
        assertEquals(1L, middle.next!!.itemId)
        assertNull(rows[0].head().previous)
        assertNull(rows[2].head().next)
        val keys = rows.map { ItemKeyLambda(12).invoke(it) as Pair<*, *> }
        assertEquals(listOf(0, 1, 2), keys.map { (merged.indexInParentItems as Map<*, *>)[it.second] })
    }

    @Test
    fun anEmptyChatHasNoRows() {
        val merged = mergedItems(emptyList())
        assertEquals(emptyList<Any>(), merged.items)
        assertEquals(emptyMap<Any, Any>(), merged.indexInParentItems)
    }
}
