/*
 * Acts as a zero-argument function whose behavior is picked by the kind number fixed at
 * construction, so one class can stand in for many small callbacks. Depending on kind, it returns
 * the result of F0.b_2.u with some initial argument, closes dialogs, reads or clears the pending
 * id, releases preview players, starts a job for the active call, or builds kotlinx serializers.
 * Kinds 27 and 28 construct a new serializer object on every call. Any kind not listed, including
 * negative values, returns ChatInfo.serializer().
 */
package app.chat.ui

import app.call.messages.CallSession
import app.model.AppGate
import app.model.AppSettings
import app.model.ChatEntrySerializer
import app.model.ChatInfo
import app.player.PreviewCache
import app.ui.AppDispatchers
import app.ui.DialogController
import app.ui.DialogHost
import com.ixvinia.common.platform.appSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.reflect.KClass

/**
 * The kind is read on each invoke and never changes. An unlisted value does not fail; it falls
 * through to the final branch.
 */
class ClearStateOps(val kind: Int) : () -> Any? {

    /**
     * Branches that only act return Unit. Kind 11 returns the current pending id cast to String?,
     * and that cast throws if a non-null value of another type is stored.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> F0.b_2.u(y8.w_2.S)
            1 -> {
                val players = PreviewCache.players
                for (player in players.values) {
                    // Each player is released before the map is cleared, because clearing first
                    // would leave nothing to iterate and no player would be released.
                    player.release(false)
                }
                players.clear()
                PreviewCache.pendingKeys.clear()
                Unit
            }
            2 -> {
                val items = ChatItemLists.items
                Unit
            }
            3 -> F0.b_2.u(false)
            4 -> F0.b_2.u("")
            5 -> F0.b_2.u(null)
            6 -> F0.b_2.u(null)
            7 -> F0.b_2.u(false)
            8 -> F0.b_2.u(false)
            9 -> {
                DialogHost.main.close()
                Unit
            }
            10 -> {
                DialogHost.main.close()
                Unit
            }
            11 -> appSettings.pendingId.value as String?
            12 -> {
                appSettings.pendingId.value = null
                Unit
            }
            13 -> {
                appSettings.pendingId.value = null
                Unit
            }
            14 -> {
                DialogHost.main.closeAll()
                Unit
            }
            15 -> {
                DialogHost.main.closeAll()
                Unit
            }
            16 -> {
                val call = appSettings.activeCall.value as CallSession?
                if (call != null) {
                    AppDispatchers.launch(CallSessionJob(call, null))
                }
                Unit
            }
            17 -> {
                AppGate.update()
                Unit
            }
            18 -> {
                DialogController.main.close()
                Unit
            }
            19 -> {
                DialogController.main.close()
                Unit
            }
            20 -> {
                DialogController.main.close()
                Unit
            }
            21 -> {
                DialogController.main.close()
                Unit
            }
            22 -> F0.b_2.u(false)
            23 -> F0.b_2.u(false)
            24 -> {
                DialogController.main.close()
                Unit
            }
            25 -> F0.b_2.u(false)
            26 -> F0.b_2.u(false)
            27 -> {
                val baseClass = ComposeContextItem::class
                // The subclass array and the serializer array are paired by index, so both must
                // keep the same order and length, and SealedClassSerializer rejects arrays of
                // different sizes. Here index 2 pairs NoContextItem with the hand-built object
                // serializer below.
                val subclasses = arrayOf<KClass<out ComposeContextItem>>(
                    ComposeContextItem.QuotedItem::class,
                    ComposeContextItem.ReportedItem::class,
                    ComposeContextItem.NoContextItem::class,
                    ComposeContextItem.ForwardingItems::class,
                    ComposeContextItem.UserMentions::class
                )
                val noContextItem = ComposeContextItem.NoContextItem
                val annotations = arrayOf<Annotation>()
                // NoContextItem is an object, so its serializer wraps that single instance with no
                // annotations. Decoding hands back this same instance.
                val noContextSerializer = ObjectSerializer(
                    "com.ixvinia.common.views.chat.ComposeContextItem.NoContextItem",
                    noContextItem,
                    annotations
                )
                val serializers = arrayOf<KSerializer<out ComposeContextItem>>(
                    ComposeContextItem.QuotedItem.serializer(),
                    ComposeContextItem.ReportedItem.serializer(),
                    noContextSerializer,
                    ComposeContextItem.ForwardingItems.serializer(),
                    ComposeContextItem.UserMentions.serializer()
                )
                val classAnnotations = arrayOf<Annotation>()
                SealedClassSerializer(
                    "com.ixvinia.common.views.chat.ComposeContextItem",
                    baseClass,
                    subclasses,
                    serializers,
                    classAnnotations
                )
            }
            28 -> {
                val serializer = ChatEntrySerializer
                // Elements of the list are handled one by one by ChatEntrySerializer.
                ArrayListSerializer(serializer)
            }
            else -> ChatInfo.serializer()
        }
    }
}
