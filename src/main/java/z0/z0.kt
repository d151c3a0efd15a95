@file:Suppress("unused", "ClassName", "FunctionName")

package z0

// z0 = androidx.compose.foundation.text.selection. Z_2 = SelectionContainerKt: its explicit-Composer
// form goes through the Java class beside this file. TextFieldSelectionManager is internal in the library, so its alias is
// internal too.

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** s0_2 = TextFieldSelectionManager: k() = value, b = offsetMapping. */
internal typealias s0_2 = TextFieldSelectionManager

internal fun TextFieldSelectionManager.k(): TextFieldValue = value
internal val TextFieldSelectionManager.b: OffsetMapping get() = offsetMapping

/**
 * X_2 = SelectionManager (the manager of a SelectionContainer). Its toolbar's function references
 * call: b() = copy, then i() = onRelease (toolbarCopy, which R8 inlined); k() = selectAll.
 */
internal typealias X_2 = androidx.compose.foundation.text.selection.SelectionManager

internal fun androidx.compose.foundation.text.selection.SelectionManager.b() = copy()
internal fun androidx.compose.foundation.text.selection.SelectionManager.i() = onRelease()
internal fun androidx.compose.foundation.text.selection.SelectionManager.k() = selectAll()

/**
 * Q_2 = the block that the selection magnifier launches when its target moves: the animated
 * position springs to [offset] (packed Offset) with the magnifier's spring.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Q_2(
    animatable: Animatable<*, *>,
    offset: Long,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit {
    val block: suspend CoroutineScope.() -> Unit = {
        val position = animatable as Animatable<Offset, AnimationVector2D>
        position.animateTo(
            Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits((offset and 0xffffffffL).toInt())),
            MagnifierSpringSpec,
        )
    }
    return block
}

/** m = MouseSelectionObserver (internal in the library, so the alias is internal too). */
internal typealias m = androidx.compose.foundation.text.selection.MouseSelectionObserver

/**
 * The library's own suspend blocks that R8 renamed into z0, built by reflection since they are
 * compiler-made classes of the library (Java callers construct them).
 */
object PointerInputBlocks {
    private val selectionGestures = Class.forName(
        "androidx.compose.foundation.text.selection.SelectionGesturesKt\$awaitSelectionGestures\$2",
    ).declaredConstructors.single().apply { isAccessible = true }

    private val clearSelection = Class.forName(
        "androidx.compose.foundation.text.selection.SelectionManager\$onClearSelectionRequested\$1\$1",
    ).declaredConstructors.single().apply { isAccessible = true }

    /**
     * H_2(mouseObserver, clicksCounter, dragObserver, continuation) = the awaitEachGesture block of
     * awaitSelectionGestures (selection by mouse or touch); the library's constructor takes the
     * clicks counter first.
     */
    @JvmStatic
    fun H_2(
        mouseSelectionObserver: Any,
        clicksCounter: Any,
        textDragObserver: Any,
        continuation: Continuation<*>?,
    ): AwaitBlock = construct(selectionGestures, B3.g_2.unwrap(clicksCounter), mouseSelectionObserver, textDragObserver, continuation)

    /**
     * W_2(selectionManager, block, continuation) = the awaitEachGesture block of
     * SelectionManager.onClearSelectionRequested: a tap that nothing consumed runs [block].
     */
    @JvmStatic
    fun W_2(selectionManager: Any, block: Function0<*>, continuation: Continuation<*>?): AwaitBlock =
        construct(clearSelection, selectionManager, block, continuation)

    private fun construct(constructor: java.lang.reflect.Constructor<*>, vararg args: Any?): AwaitBlock =
        try {
            @Suppress("UNCHECKED_CAST")
            constructor.newInstance(*args) as AwaitBlock
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
}

/** A block run by awaitEachGesture (a restricted suspend lambda on AwaitPointerEventScope). */
typealias AwaitBlock = Function2<androidx.compose.ui.input.pointer.AwaitPointerEventScope, Continuation<Unit>, Any?>

/** Z_2 = SelectionContainerKt. */
object Z_2 {
    /** SelectionContainer(modifier, content) as Kotlin calls it. */
    @Composable
    @JvmName("composable")
    fun b(modifier: Modifier = Modifier, content: @Composable () -> Unit) = SelectionContainer(modifier, content)

    /** SelectionContainer(modifier, content) with the compiled arguments; default bit 1 = default modifier. */
    @JvmStatic
    fun b(modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
        SelectionContainers.b(modifier, content, composer, changed, defaults)
}
