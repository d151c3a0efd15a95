@file:Suppress("ClassName", "FunctionName")

package d3

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PositionCalculator

// d3 = an R8 merge of several library classes; t_2 is one of them, told apart by a kind number.

/**
 * new t_2(encoded, 17): ktor's UrlDecodedParametersBuilder (internal) over [encoded], the decoding
 * view that URLBuilder.parameters is; it is made here the way URLBuilder's encodedParameters setter
 * makes it. Only kind 17 is called.
 */
fun t_2(encoded: ParametersBuilder, kind: Int): ParametersBuilder {
    require(kind == 17) { "d3.t_2 kind $kind is not joined" }
    return URLBuilder().also { it.encodedParameters = encoded }.parameters
}

/**
 * t_2 as a type: Compose's PointerInputChangeEventProducer, which turns a pointer-input event into
 * the changes since the previous one (app/webrtc/CallExchange.processBatch). The class is private
 * to its file in Compose ui, so one is made and called through reflection.
 */
internal class t_2 {
    private val producer: Any = producerClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

    /** produce(event, positionCalculator) */
    fun E(event: PointerInputEvent, positionCalculator: PositionCalculator): InternalPointerEvent =
        produce.invoke(producer, event, positionCalculator) as InternalPointerEvent

    private companion object {
        val producerClass: Class<*> = Class.forName("androidx.compose.ui.input.pointer.PointerInputChangeEventProducer")
        val produce: java.lang.reflect.Method = producerClass
            .getDeclaredMethod("produce", PointerInputEvent::class.java, PositionCalculator::class.java)
            .apply { isAccessible = true }
    }
}
