/*
 * Builds a kotlinx.serialization serializer anew on each invoke, chosen by the index fixed at
 * construction: a sealed serializer over SealedState's five subclasses (14), one over ErrorBase's
 * four subclasses (23), or an object serializer for a single state object (17 to 20, 27). Any
 * other index throws IllegalArgumentException. The result is typed Any, so the caller casts it to
 * the serializer it expects.
 */
package app.serializers

import app.chat.ui3.ActiveChatState
import app.chat.ui3.ArchiveImport
import app.chat.ui3.ArchiveImportFailed
import app.chat.ui3.ArchiveImportFailedSerializer
import app.chat.ui3.ErrorBase
import app.chat.ui3.ErrorState
import app.chat.ui3.FinishedState
import app.chat.ui3.FinishedStateSerializer
import app.chat.ui3.IdleState
import app.chat.ui3.NetworkState
import app.chat.ui3.PausedState
import app.chat.ui3.ReadyState
import app.chat.ui3.SealedState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/** Builds the serializers of the migration states, selected by [index]. */
@OptIn(InternalSerializationApi::class)
class SerializerFactory(private val index: Int) : () -> Any {
    /**
     * Only the listed indices are handled, so an unlisted one such as 15 or 21 throws in the else
     * branch.
     */
    override fun invoke(): Any = when (index) {
        // The states of the device that the chat moves from; the subclass and serializer arrays
        // are paired by position.
        14 -> {
            // arrayOf infers a common supertype, so the serializer array needs the unchecked cast;
            // both arrays must have the same length, or SealedClassSerializer throws.
            @Suppress("UNCHECKED_CAST")
            SealedClassSerializer(
                "app.chat.ui3.SealedState",
                SealedState::class,
                arrayOf(ActiveChatState::class, ReadyState::class, IdleState::class, PausedState::class, FinishedState::class),
                arrayOf(
                    ActiveChatState.INSTANCE.serializer(), ReadyState.INSTANCE.serializer(), IdleState.INSTANCE.serializer(),
                    PausedState.INSTANCE.serializer(), FinishedStateSerializer,
                ) as Array<KSerializer<out SealedState>>,
            )
        }
        // Each object serializer's serial name is written as given, taken from the string and not
        // from the class.
        17 -> ObjectSerializer("app.chat.ui3.ActiveChatState", ActiveChatState.INSTANCE)
        18 -> ObjectSerializer("app.chat.ui3.ReadyState", ReadyState.INSTANCE)
        19 -> ObjectSerializer("app.chat.ui3.IdleState", IdleState.INSTANCE)
        20 -> ObjectSerializer("app.chat.ui3.PausedState", PausedState.INSTANCE)
        // The states of the device that the chat moves to.
        23 -> {
            // This serial name is a plain string independent of ErrorBase's own class name.
            @Suppress("UNCHECKED_CAST")
            SealedClassSerializer(
                "com.ixvinia.common.views.migration.MigrationToState",
                ErrorBase::class,
                arrayOf(ErrorState::class, ArchiveImport::class, ArchiveImportFailed::class, NetworkState::class),
                arrayOf(ErrorState.INSTANCE.serializer(), ArchiveImport.serializer(), ArchiveImportFailedSerializer, NetworkState.serializer()) as Array<KSerializer<out ErrorBase>>,
            )
        }
        27 -> ObjectSerializer("app.chat.ui3.ErrorState", ErrorState.INSTANCE)
        else -> throw IllegalArgumentException("no serializer $index")
    }
}
