/*
 * Maps an integer kind to a kotlinx serializer for a model type or a list of one, returned as Any
 * through the Callback interface. Callers pick the serializer by number and must cast the result
 * to the type they expect. Several kinds share a result: 0 and 8, 5 and 6, 2 and 17, and 24 and 25
 * each return the same serializer. Every kind outside 0 to 28 falls through to a list of
 * ChatBotCommand.
 */
package app.model

import app.functions.Callback
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class SerializerFactory(val kind: Int) : Callback {
    /**
     * ListSerializer and SealedClassSerializer results are built anew on each call; nothing is
     * cached here.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> MemberRole2.Companion.serializer()
            1 -> SecurityItem.Companion.serializer()
            2 -> ListSerializer(String.serializer())
            3 -> ListSerializer(ChatCustomTag)
            4 -> ListSerializer(ChatItemSerializer)
            5 -> ChatMemberInfo.Companion.serializer()
            6 -> ChatMemberInfo.Companion.serializer()
            7 -> ListSerializer(TextFormat)
            8 -> MemberRole2.Companion.serializer()
            9 -> ListSerializer(ChatPreference)
            10 -> ChatFeature.Companion.serializer()
            11 -> MediaPart.Companion.serializer()
            12 -> ListSerializer(ChatReaction)
            13 -> ListSerializer(ContactRequest)
            14 -> ConnectionStats.Companion.serializer()
            15 -> ClientVersion.Companion.serializer()
            16 -> ListSerializer(
                SndFileTransferSerializer
            )
            17 -> ListSerializer(String.serializer())
            18 -> ListSerializer(ChatSwitch)
            19 -> ListSerializer(Long.serializer())
            20 -> ListSerializer(GroupMemberSerializer)
            21 -> ListSerializer(ChatTag)
            22 -> ListSerializer(
                DirectoryPreset.Companion.serializer()
            )
            23 -> ListSerializer(UserInfoSerializer)
            24 -> ListSerializer(app.ui.ScreenSerializer)
            25 -> ListSerializer(app.ui.ScreenSerializer)
            26 -> ChatInfo.Companion.serializer()
            27 -> ListSerializer(ConnectionPlan)
            // Kind 28 builds a polymorphic serializer for ChatBotCommand by hand. The subclass
            // array and the serializer array are paired by position, so ChatBotHelp maps to
            // ChatBotHelpSerializer and ChatBotStop to ChatBotStopSerializer.
            28 -> kotlinx.serialization.SealedClassSerializer(
                "com.ixvinia.common.model.ChatBotCommand",
                ChatBotCommand::class,
                arrayOf(
                    ChatBotHelp::class,
                    ChatBotStop::class
                ),
                arrayOf<kotlinx.serialization.KSerializer<out ChatBotCommand>>(
                    ChatBotHelpSerializer,
                    ChatBotStopSerializer
                )
            )

            else -> ListSerializer(
                ChatBotCommand.Companion.serializer()
            )
        }
    }
}

/** The count of one reaction on an item (CIReactionCount), by its serializer (kind 12). */
typealias ChatReaction = CIReactionCountSerializer

/** A request to connect through the user's address (UserContactRequest), by its serializer (kind 13). */
typealias ContactRequest = ContactRequestDataSerializer
