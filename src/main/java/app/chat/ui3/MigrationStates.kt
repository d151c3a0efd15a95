package app.chat.ui3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

// The migration screen's states that their serializer holders (the *StateSerializers.java files
// beside this one) name: no caller reads a field of theirs, so each is the state alone.

/** Serializer of a migration state without fields: written as an empty object, read back as a new [make]. */
open class FieldlessStateSerializer<T : Any>(name: String, private val make: () -> T) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(name)

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {}

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        val i = decodeElementIndex(descriptor)
        if (i != CompositeDecoder.DECODE_DONE) throw UnknownFieldException(i)
        make()
    }
}

/** An action of the migration's list. */
class ActionItem : SealedState()
object ActionItemSerializer : FieldlessStateSerializer<ActionItem>("app.chat.ui3.ActionItem", ::ActionItem)

/** The migration is being closed. */
class CloseState : SealedState()
object CloseStateSerializer : FieldlessStateSerializer<CloseState>("app.chat.ui3.CloseState", ::CloseState)

/** The archive is being exported. */
class ExportState : SealedState()
object ExportStateSerializer : FieldlessStateSerializer<ExportState>("app.chat.ui3.ExportState", ::ExportState)

/** The archive is being imported. */
class ImportState : SealedState()
object ImportStateSerializer : FieldlessStateSerializer<ImportState>("app.chat.ui3.ImportState", ::ImportState)

/** The migration's list shows. */
class ListState : SealedState()
object ListStateSerializer : FieldlessStateSerializer<ListState>("app.chat.ui3.ListState", ::ListState)

/** The migration runs. */
class MigrationState : SealedState()
object MigrationStateSerializer : FieldlessStateSerializer<MigrationState>("app.chat.ui3.MigrationState", ::MigrationState)

/** The migration waits for a permission. */
class PermissionState : SealedState()
object PermissionStateSerializer : FieldlessStateSerializer<PermissionState>("app.chat.ui3.PermissionState", ::PermissionState)

/** The migration's result shows. */
class ResultState : SealedState()
object ResultStateSerializer : FieldlessStateSerializer<ResultState>("app.chat.ui3.ResultState", ::ResultState)

/** The archive's link is being shared. */
class ShareState : SealedState()
object ShareStateSerializer : FieldlessStateSerializer<ShareState>("app.chat.ui3.ShareState", ::ShareState)

/** The archive's statistics show. */
class StatsState : SealedState()
object StatsStateSerializer : FieldlessStateSerializer<StatsState>("app.chat.ui3.StatsState", ::StatsState)

/** The migrated profile is being synchronised. */
class SyncState : SealedState()
object SyncStateSerializer : FieldlessStateSerializer<SyncState>("app.chat.ui3.SyncState", ::SyncState)
