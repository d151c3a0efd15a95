/*
 * Works like the other kind-indexed actions here: the whole result of invoke depends on the kind
 * chosen at construction. Branches build kotlinx serializers for the compose preview and
 * context-item types and for string lists, entry lists and maps. Others return the result of
 * F0.b_2.u for a given initial value, close or toggle dialogs, set a preference to false, or show
 * notice and limit alerts whose text comes from string resources. The secondary constructor fixes
 * kind to 14, the preference branch. Any kind outside 0 to 28 closes the main DialogController,
 * the same effect as kind 3.
 */
package app.chat.ui

import G1.*
import app.constants2.ConstantRegistry
import app.model.AppSettings
import app.model.MemberEntrySerializer
import app.model.ValueEntrySerializer
import app.player.ResourceResolver
import app.chat.views.ViewMetrics
import app.ui.AppDispatchers
import app.ui.DialogController
import app.ui.DialogHost
import app.ui.ModalType
import app.ui.UiEntry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlin.reflect.KClass

class ComposePreviewActions(val kind: Int) : () -> Any? {

    constructor(settings: AppSettings) : this(14)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val noContextItem = ComposeContextItem.NoContextItem
                val annotations = arrayOf<Annotation>()
                // This is the same object serializer that ClearStateOps kind 27 places inside its
                // sealed serializer, returned here on its own.
                ObjectSerializer(
                    "com.ixvinia.common.views.chat.ComposeContextItem.NoContextItem",
                    noContextItem,
                    annotations
                )
            }
            1 -> {
                DialogHost.main.close()
                Unit
            }
            2 -> {
                DialogHost.main.close()
                Unit
            }
            3 -> {
                DialogController.main.close()
                Unit
            }
            4 -> {
                val host = DialogHost.main
                val type = ModalType.CONTEXT_USER_PICKER_INCOGNITO
                // Kind 4 toggles the incognito user picker. If that modal is already showing, the
                // host is closed; otherwise the picker is shown with PickerContent.incognito. Two
                // calls in a row therefore open and then close it.
                if (host.isShowing(type)) {
                    host.close()
                } else {
                    DialogHost.show(host, type, null, PickerContent.incognito, 11)
                }
                Unit
            }
            5 -> {
                val baseClass = ComposePreview::class
                // The subclass array and the serializer array are matched by index and must stay
                // the same length and order. Here index 3 pairs NoPreview with its hand-built
                // object serializer.
                val subclasses = arrayOf<KClass<out ComposePreview>>(
                    ComposePreview.SimpleImagePreview::class,
                    ComposePreview.AnimatedImagePreview::class,
                    ComposePreview.VideoPreview::class,
                    ComposePreview.NoPreview::class,
                    ComposePreview.ResearchedPreview::class
                )
                val noPreview = ComposePreview.NoPreview
                val annotations = arrayOf<Annotation>()
                val noPreviewSerializer = ObjectSerializer(
                    "com.ixvinia.common.views.chat.ComposePreview.NoPreview",
                    noPreview,
                    annotations
                )
                val serializers = arrayOf<KSerializer<out ComposePreview>>(
                    ComposePreview.SimpleImagePreview.serializer(),
                    ComposePreview.AnimatedImagePreview.serializer(),
                    ComposePreview.VideoPreview.serializer(),
                    noPreviewSerializer,
                    ComposePreview.ResearchedPreview.serializer()
                )
                val classAnnotations = arrayOf<Annotation>()
                SealedClassSerializer(
                    "com.ixvinia.common.views.chat.ComposePreview",
                    baseClass,
                    subclasses,
                    serializers,
                    classAnnotations
                )
            }
            6 -> {
                val serializer = StringSerializer
                ArrayListSerializer(serializer)
            }
            7 -> {
                val serializer = UiEntry.serializer()
                ArrayListSerializer(serializer)
            }
            8 -> {
                val noPreview = ComposePreview.NoPreview
                val annotations = arrayOf<Annotation>()
                // This is the NoPreview object serializer that kind 5 embeds, returned here on its
                // own.
                ObjectSerializer(
                    "com.ixvinia.common.views.chat.ComposePreview.NoPreview",
                    noPreview,
                    annotations
                )
            }
            9 -> {
                val serializer = MemberEntrySerializer
                ArrayListSerializer(serializer)
            }
            10 -> ComposePreview.serializer()
            11 -> ComposeContextItem.serializer()
            12 -> {
                val serializer = StringSerializer
                val valueSerializer = ValueEntrySerializer
                // LinkedHashMapSerializer decodes into a LinkedHashMap, so keys come back in the
                // order they were encoded.
                LinkedHashMapSerializer(serializer, valueSerializer)
            }
            // A new empty insertion-ordered set is returned on each call, so callers never share
            // one instance.
            13 -> LinkedHashSet<Any?>()
            14 -> {
                // Writes false through the preferences reached from AppSettings.api. Repeating the
                // call leaves the same result.
                AppSettings.api.appPrefs.togglePref.set(false)
                Unit
            }
            15 -> F0.b_2.u(null)
            16 -> {
                val dialogs = DialogController.main
                val title = ConstantRegistry.noticeTitle
                val scope = AppDispatchers.scope
                // Title and body are looked up in string resources at the moment the alert is
                // shown, not when the action is built.
                DialogController.showAlert(
                    dialogs,
                    ResourceResolver.getString(title),
                    ResourceResolver.getString(ConstantRegistry.noticeText),
                    null,
                    null,
                    null,
                    null,
                    60
                )
                Unit
            }
            17 -> F0.b_2.u(null)
            18 -> F0.b_2.u(null)
            19 -> F0.b_2.u(0)
            20 -> F0.b_2.u(false)
            21 -> F0.b_2.u(false)
            22 -> F0.b_2.u(false)
            23 -> F0.b_2.u(G1.x_2(0L, "", 6))
            24 -> F0.b_2.u(false)
            25 -> {
                val secondary = DialogHost.secondary
                L.h_2.R()
                Unit
            }
            26 -> {
                val dialogs = DialogController.main
                val title = ConstantRegistry.limitTitle
                val scope = AppDispatchers.scope
                DialogController.showAlert(
                    dialogs,
                    ResourceResolver.getString(title),
                    String.format(ResourceResolver.getString(ConstantRegistry.limitText), 20),
                    null,
                    null,
                    null,
                    null,
                    60
                )
                Unit
            }
            27 -> {
                val spacing = ViewMetrics.itemSpacing
                Unit
            }
            28 -> F0.b_2.u(false)
            else -> {
                DialogController.main.close()
                Unit
            }
        }
    }
}
