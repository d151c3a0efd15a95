/*
 * Reads and writes the RcvFileSndCancelled answer as a structure named "rcvFileSndCancelled" with
 * three required elements: the user, the chat item and the receive file transfer record. Each
 * element's serializer appears in childSerializers at its descriptor index, and the decode and
 * encode paths use the same indexes 0, 1 and 2. Decoding either reads the elements in fixed order
 * or loops over the indexes the format reports. It then passes a bit mask of what it read to the
 * constructor along with the three values.
 */
package app.model

import app.model.CR.RcvFileSndCancelled
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object RcvFileSndCancelledSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<RcvFileSndCancelled> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("rcvFileSndCancelled", this, 3).apply {
            addElement("user", false)
            addElement("chatItem", false)
            addElement("rcvFileTransfer", false)
        }

    /**
     * Kept in descriptor order, because a format that asks for element serializers by index
     * receives these.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        UserSerializer,
        ChatItemSerializer,
        RcvFileTransferSerializer
    )

    override fun deserialize(decoder: Decoder): RcvFileSndCancelled {
        val c = decoder.beginStructure(descriptor)
        // Fixed-order formats supply all three elements, so the mask is the full 0x7.
        if (c.decodeSequentially()) {
            val user = c.decodeSerializableElement(descriptor, 0, UserSerializer, null) as User
            val chatItem =
                c.decodeSerializableElement(descriptor, 1, ChatItemSerializer, null) as ChatItem
            val rcvFileTransfer =
                c.decodeSerializableElement(
                    descriptor,
                    2,
                    RcvFileTransferSerializer,
                    null
                ) as RcvFileTransfer
            c.endStructure(descriptor)
            return RcvFileSndCancelled(
                0x7,
                user,
                chatItem,
                rcvFileTransfer
            )
        } else {
            var user: User? = null
            var chatItem: ChatItem? = null
            var rcvFileTransfer: RcvFileTransfer? = null
            // Bits 0x1, 0x2 and 0x4 stand for user, chatItem and rcvFileTransfer. A missing
            // element keeps its bit clear and its value null; for example, input with no chatItem
            // gives 0x5.
            var seenIndex = 0
            var loop = true
            while (loop) {
                // The loop ends only on DECODE_DONE, so elements may arrive in any order and the
                // resulting mask is the same whatever that order is.
                when (val index = c.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> {

                        loop = false
                    }

                    0 -> {
                        user = c.decodeSerializableElement(descriptor, 0, UserSerializer, user)
                        seenIndex = seenIndex or 0x1
                    }

                    1 -> {
                        chatItem = c.decodeSerializableElement(
                            descriptor,
                            1,
                            ChatItemSerializer,
                            chatItem
                        )
                        seenIndex = seenIndex or 0x2
                    }

                    2 -> {
                        rcvFileTransfer = c.decodeSerializableElement(
                            descriptor,
                            2,
                            RcvFileTransferSerializer,
                            rcvFileTransfer
                        )
                        seenIndex = seenIndex or 0x4
                    }

                    else -> {
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
            // The structure is closed only after DECODE_DONE, before the value is built from
            // whatever was read.
            c.endStructure(descriptor)
            return RcvFileSndCancelled(
                seenIndex,
                user,
                chatItem,
                rcvFileTransfer
            )
        }
    }

    /**
     * Writes the three elements unconditionally, in index order, between beginStructure and
     * endStructure.
     */
    override fun serialize(encoder: Encoder, value: RcvFileSndCancelled) {
        val c = encoder.beginStructure(descriptor)
        val self = RcvFileSndCancelled.Companion
        c.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
        c.encodeSerializableElement(descriptor, 1, ChatItemSerializer, value.chatItem)
        c.encodeSerializableElement(
            descriptor,
            2,
            RcvFileTransferSerializer,
            value.rcvFileTransfer
        )
        c.endStructure(descriptor)
    }
}
