/*
 * Packs three compose actions into one Function0: kind picks the action and two untyped slots hold
 * its arguments. Each constructor passes a name and a signature string to FunctionReferenceImpl
 * and fills first and second, and invoke casts them back. Kind 0 starts AllowVoiceCoroutine for a
 * contact chat. Kind 1 loads the most recent editable message into a SettingsState slot. Any other
 * kind cancels voice through FlagsHolder.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.Chat
import app.model.ChatModel
import app.model.ContactChatInfo
import app.model.MessageItem
import app.ui.AppDispatchers

class VoiceActionLambda : kotlin.jvm.internal.FunctionReferenceImpl, Function0<Any?> {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(slot: MutableState<*>, chatsContext: ChatModel.ChatsContext) : super(
        0,
        kotlin.jvm.internal.Intrinsics.Kotlin::class.java,
        "editPrevMessage",
        "ComposeView\$editPrevMessage(Landroidx/compose/runtime/MutableState;Lcom/ixvinia/common/model/ChatModel\$ChatsContext;Z)V",
        0,
    ) {
        kind = 1
        this.first = slot
        this.second = chatsContext
    }

    constructor(chat: Chat, chatModel: ChatModel) : super(
        0,
        kotlin.jvm.internal.Intrinsics.Kotlin::class.java,
        "allowVoiceToContact",
        "ComposeView\$allowVoiceToContact(Lcom/ixvinia/common/model/Chat;Lcom/ixvinia/common/model/ChatModel;)V",
        0,
    ) {
        kind = 0
        this.first = chat
        this.second = chatModel
    }

    constructor(chatState: MutableState<*>, peerId: MutableState<*>) : super(
        0,
        kotlin.jvm.internal.Intrinsics.Kotlin::class.java,
        "cancelVoice",
        "ComposeView\$cancelVoice(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
        0,
    ) {
        kind = 2
        this.first = chatState
        this.second = peerId
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val holder = first as Chat
                // Chats whose chatInfo is not a ContactChatInfo, or whose contact is null, are
                // left alone with no coroutine started.
                val payload = holder.chatInfo as? ContactChatInfo
                if (payload != null) {
                    val contact = payload.contact
                    if (contact != null) {
                        AppDispatchers.runInBackground(AllowVoiceCoroutine(second as ChatModel, holder, contact, null))
                    }
                }
                return Unit
            }
            1 -> {
                val slot = first as MutableState<SettingsState>
                // Acts only when preview equals SerializableObject.INSTANCE and contextItem equals
                // ConfigDefaults.INSTANCE. Otherwise the current state is kept.
                if (slot.value.preview == SerializableObject.INSTANCE && slot.value.contextItem == ConfigDefaults.INSTANCE) {
                    val items = (second as ChatModel.ChatsContext).chatItems.value
                    // The iterator starts past the last element, so previous() walks the list from
                    // its end toward index 0.
                    val match = items.listIterator(items.size)
                    var candidate: MessageItem? = null
                    var found = false
                    // Searches backwards for the most recent editable item.
                    while (match.hasPrevious()) {
                        candidate = match.previous() as MessageItem
                        if (candidate.meta.editable) {
                            found = true
                            break
                        }
                    }
                    // Needed because candidate keeps the last item visited even when none was
                    // editable. Example: for [a, b], both not editable, the walk ends on a, which
                    // would otherwise be used.
                    if (!found) candidate = null
                    if (candidate != null) {
                        // An empty list or one with no editable item leaves the slot untouched. A
                        // match replaces the whole SettingsState, not just one field.
                        slot.value = SettingsState(candidate)
                    }
                }
                return Unit
            }
            else -> {
                // Both slots must hold MutableState values, and they are passed to
                // FlagsHolder.cancelVoice in the order the constructor received them.
                FlagsHolder.cancelVoice(first as MutableState<Any>, second as MutableState<Any>)
                return Unit
            }
        }
    }
}
