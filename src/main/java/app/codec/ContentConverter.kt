/*
 * Converts between channel or value data and objects with a Json instance. It first tries
 * JsonAdapters built from the service-loaded providers, then falls back to a serializer looked up
 * from typeInfo. Encoded fallback text is wrapped with a charset-qualified content type.
 */
package app.codec

import app.codec.json.JsonAdapter
import app.codec.json.decode
import app.codec.json.encode
import app.content.EncodedContent
import app.content.PrecomputedContent
import app.http.ContentTypeUtils
import app.serialization.ContentDecodeException
import app.serializers.SerializerLookup
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import java.nio.charset.Charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

internal class ContentConverter(private val json: Json) {
    /**
     * The provider values themselves are ignored: each one yields a JsonAdapter over json, so
     * there are as many adapters as there are loaded providers.
     */
    private val adapters = ConverterProviders.converters.mapNotNull { _ ->
        if (json is Json) JsonAdapter(json) else null
    }

    suspend fun decodeFromByteReadChannel(
        charset: Charset,
        typeInfo: s8.a_2,
        channel: ByteReadChannel
    ): Any? {
        val decodedOrNull = adapters.asFlow()
            .map { it.decode(charset, typeInfo, channel) }
            .firstOrNull { it != null || channel.isClosedForRead }
        // With no adapters, or when every adapter returned null while the channel is still open,
        // the fallback below reads the channel itself.
        if (adapters.isNotEmpty() && (decodedOrNull != null || channel.isClosedForRead)) {
            return decodedOrNull
        }
        val serializer = SerializerLookup.forType(json.serializersModule, typeInfo)
        val content = channel.readRemaining()
        return try {
            json.decodeFromString(serializer, content.readText(charset))
        } catch (cause: Throwable) {
            // Any failure while reading the text or decoding it is rewrapped, with the original
            // kept as the cause.
            throw ContentDecodeException("Illegal input: ${cause.message}", cause)
        }
    }

    suspend fun encodeContent(
        contentType: j8.e_2,
        charset: Charset,
        typeInfo: s8.a_2,
        value: Any?
    ): Any {
        val precomputedOrNull: PrecomputedContent? = adapters.asFlow()
            .map { it.encode(contentType, charset, typeInfo, value) }
            .firstOrNull { it != null }
        if (precomputedOrNull != null) return precomputedOrNull

        // If no serializer can be found for the declared type, one is taken from the runtime value
        // instead.
        val serializer = try {
            SerializerLookup.forType(json.serializersModule, typeInfo)
        } catch (cause: SerializationException) {
            SerializerLookup.forValue(value, json.serializersModule)
        }
        val content = json.encodeToString(serializer as KSerializer<Any?>, value)
        return EncodedContent(content, ContentTypeUtils.withCharset(contentType, charset))
    }
}
