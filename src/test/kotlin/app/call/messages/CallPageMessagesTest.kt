/*
 * Checks the wire form of app.call.messages through JsonConfig.json. A WVAPICall encodes its
 * corrId at the top level and its command as a nested object tagged by type, and it decodes back
 * to an equal command. A WVApiMessage carrying only a corrId does not decode.
 */
package app.call.messages

import app.model.JsonConfig
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The messages between the app and the call page: commands with their correlation id, and the page's replies. */
class CallPageMessagesTest {
    private val json = JsonConfig.json

    @Test
    fun aCommandCarriesItsTypeTagAndAReplyWithoutResponseIsRefused() {
        val sent = json.encodeToString(WVAPICall.serializer(), WVAPICall(3, Description("connected", "ok")))
        val wire = json.parseToJsonElement(sent).jsonObject
        assertEquals(3, wire["corrId"]!!.jsonPrimitive.int)
        assertEquals("description", wire["command"]!!.jsonObject["type"]!!.jsonPrimitive.content)
        assertEquals(Description("connected", "ok"), json.decodeFromString(WVAPICall.serializer(), sent).command)
        assertThrows(SerializationException::class.java) {
            // Only corrId is present, so decoding throws SerializationException instead of
            // building a message.
            json.decodeFromString(WVApiMessage.serializer(), """{"corrId":3}""")
        }
    }
}
