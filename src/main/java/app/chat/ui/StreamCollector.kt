/*
 * Collects one of three kinds of flow, chosen by state, reusing five untyped slots for different
 * objects in each mode. Mode 0 watches a Boolean flow, mode 1 turns press interactions into
 * callbacks, and other modes convert each value and emit the result into a downstream collector.
 * Every slot is cast only at use, so a wrong type fails only when that mode emits.
 */
package app.chat.ui

import s8.*
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.server.ComposeWidgets
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

class StreamCollector(
    private val loading: Any?,
    private val statsState: Any?,
    private val requestState: Any?,
    private val sendAction: Any?,
    private val extra: Any?,
    private val state: Int
) : FlowCollector<Any?> {

    /**
     * Builds mode 0 and stores the coroutine scope in the extra slot, where emit expects it.
     */
    constructor(
        loading: MutableState<Boolean>,
        scope: CoroutineScope,
        statsState: MutableState<*>,
        requestState: MutableState<*>,
        sendAction: MutableState<*>
    ) : this(loading, statsState, requestState, sendAction, scope, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (state) {
            0 -> {
                // Only false matters, and only while loading is true. Setting loading to false
                // first means repeated false values launch StateUpdateCoroutine once until loading
                // becomes true again.
                if (!(value as Boolean)) {
                    val loadingState = loading as MutableState<Boolean>
                    if (loadingState.value) {
                        loadingState.value = false
                        (extra as CoroutineScope).launch(
                            block = StateUpdateCoroutine(
                                statsState as MutableState<*>,
                                requestState as MutableState<*>,
                                sendAction as MutableState<*>,
                                null
                            )
                        )
                    }
                }
            }
            1 -> {
                val interaction = value as Interaction
                // In mode 1 the loading slot holds the press start time in milliseconds.
                val pressStart = loading as Ref.LongRef
                if (interaction is PressInteraction.Press) {
                    // For example, a press at 5000 ms and a release at 6200 ms gives 6000 < 6200,
                    // a long press that calls requestState. A release at 5800 ms, or at exactly
                    // 6000 ms, calls sendAction instead. Cancel calls extra, and other
                    // interactions are ignored.
                    pressStart.element = System.currentTimeMillis()
                    (statsState as () -> Unit)()
                } else if (interaction is PressInteraction.Release) {
                    // A press held longer than a second counts as a long press
                    if (pressStart.element + 1000L < System.currentTimeMillis()) {
                        (requestState as () -> Unit)()
                    } else {
                        (sendAction as () -> Unit)()
                    }
                } else if (interaction is PressInteraction.Cancel) {
                    (extra as () -> Unit)()
                }
            }
            else -> {
                val extension = value as n8.j_2
                val charset = requestState as Charset
                // A converted value is built only for UTF-8 when the a field of sendAction equals
                // Flow::class. The serializer then comes from the serializers module of
                // extension.a and the element type.
                val converted = if (charset == Charsets.UTF_8 && (sendAction as s8.a_2).a == Flow::class) {
                    val elementType = ComposeWidgets.elementTypeInfo(sendAction as s8.a_2)
                    val serializer: KSerializer<*> = L4.g_2.M(extension.a.serializersModule, elementType)
                    k8.a_2(
                        n8.h_2(extension, extra, serializer, charset, null),
                        app.desktop.J_2.B0(statsState as j8.e_2, charset)
                    )
                } else {
                    // Any other charset or type still emits, but the downstream collector held in
                    // loading receives null.
                    null
                }
                (loading as FlowCollector<Any?>).emit(converted)
            }
        }
    }
}
