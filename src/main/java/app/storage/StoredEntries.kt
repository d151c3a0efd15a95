package app.storage

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Entries saved to a file as a JSON list of their texts. */
class StoredEntries(val items: List<*>) {
    companion object {
        fun serializer(): KSerializer<StoredEntries> = StoredEntriesSerializer
    }
}

/** Writes [StoredEntries] as a list of strings and reads them back. */
object StoredEntriesSerializer : KSerializer<StoredEntries> {
    private val texts = ListSerializer(String.serializer())
    override val descriptor = texts.descriptor
    override fun serialize(encoder: Encoder, value: StoredEntries) = texts.serialize(encoder, value.items.map { it.toString() })
    override fun deserialize(decoder: Decoder): StoredEntries = StoredEntries(texts.deserialize(decoder))
}
