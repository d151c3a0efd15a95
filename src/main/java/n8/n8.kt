package n8

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

// n8 = io.ktor.serialization.kotlinx.json (ktor 3).

/**
 * KotlinxSerializationJsonExtensions(format): ktor's JSON extension (internal in the library), as
 * the holder of the format [a] that its Flow bodies are encoded with.
 */
class j_2(@JvmField val a: Json)

/**
 * The body of the extension's Flow content: writes the flow's elements as one JSON array, each
 * element encoded with [serializer] in [charset], flushing after each one.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun h_2(
    extension: j_2,
    value: Any?,
    serializer: KSerializer<*>,
    charset: Charset,
    completion: Continuation<*>?
): suspend ByteWriteChannel.() -> Unit = {
    writeFully("[".toByteArray(charset))
    (value as Flow<*>).collectIndexed { index, element ->
        if (index > 0) writeFully(",".toByteArray(charset))
        writeFully(extension.a.encodeToString(serializer as KSerializer<Any?>, element).toByteArray(charset))
        flush()
    }
    writeFully("]".toByteArray(charset))
}
