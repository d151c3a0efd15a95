@file:Suppress("unused", "ClassName", "FunctionName")

package v0

// v0 = androidx.compose.foundation.text. k_2 (BasicTextField, a composable) is a Java class
// beside this file.

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

typealias a0_2 = KeyboardActionScope
typealias b0_2 = KeyboardActions
typealias c0_2 = KeyboardOptions

/** KeyboardActionScope.a(imeAction) = defaultKeyboardAction(ImeAction). */
fun KeyboardActionScope.a(imeAction: Int) = defaultKeyboardAction(imeAction(imeAction))

/** KeyboardActions fields in declaration order: a = onDone. */
val KeyboardActions.a: (KeyboardActionScope.() -> Unit)? get() = onDone

/**
 * KeyboardOptions(keyboardType, imeAction) as R8 left the constructor: the other parameters are
 * defaults, [mask] is the $default mask of the full constructor (bit 2 keyboardType, bit 3 imeAction).
 */
fun c0_2(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardType(keyboardType),
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeAction(imeAction),
)

// The value classes' constructors are internal: pick the constant with the packed value.
private fun imeAction(value: Int): ImeAction = listOf(
    ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search,
    ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
).first { it.hashCode() == value }

private fun keyboardType(value: Int): KeyboardType = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
    KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password,
    KeyboardType.NumberPassword, KeyboardType.Decimal,
).first { it.hashCode() == value }

// The text field's internals that R8 merged into project classes (the collector of a text field's
// writeable state, the press handler of its tap gesture); LegacyTextFieldState is internal in
// the library, so its alias is internal too.

/** d0_2 = LegacyTextFieldState; b() = hasFocus. */
internal typealias d0_2 = androidx.compose.foundation.text.LegacyTextFieldState

internal fun androidx.compose.foundation.text.LegacyTextFieldState.b(): Boolean = hasFocus

/**
 * Z_2 = CoreTextFieldKt: p = startInputSession, l = endInputSession. Both are private in the
 * library; the collector of the field's writeable state calls them, so they are reached by
 * reflection (the library's own code runs).
 */
@Suppress("DEPRECATION")
internal object Z_2 {
    private val owner = Class.forName("androidx.compose.foundation.text.CoreTextFieldKt")

    private val start = owner.getDeclaredMethod(
        "startInputSession", androidx.compose.ui.text.input.TextInputService::class.java,
        androidx.compose.foundation.text.LegacyTextFieldState::class.java,
        androidx.compose.ui.text.input.TextFieldValue::class.java,
        androidx.compose.ui.text.input.ImeOptions::class.java,
        androidx.compose.ui.text.input.OffsetMapping::class.java,
    ).apply { isAccessible = true }

    private val end = owner.getDeclaredMethod(
        "endInputSession", androidx.compose.foundation.text.LegacyTextFieldState::class.java,
    ).apply { isAccessible = true }

    /** startInputSession(textInputService, state, value, imeOptions, offsetMapping). */
    @JvmStatic
    fun p(
        textInputService: androidx.compose.ui.text.input.TextInputService,
        state: androidx.compose.foundation.text.LegacyTextFieldState,
        value: androidx.compose.ui.text.input.TextFieldValue,
        imeOptions: androidx.compose.ui.text.input.ImeOptions,
        offsetMapping: androidx.compose.ui.text.input.OffsetMapping,
    ) {
        invoke(start, textInputService, state, value, imeOptions, offsetMapping)
    }

    /** endInputSession(state). */
    @JvmStatic
    fun l(state: androidx.compose.foundation.text.LegacyTextFieldState) {
        invoke(end, state)
    }

    private fun invoke(method: java.lang.reflect.Method, vararg args: Any?) {
        try {
            method.invoke(null, *args)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }
}

/**
 * y0_2 = the press-start block of a text field's tap gesture, launched at the press: a press still
 * recorded in [pressed] is cancelled first, then Press(offset) is emitted and recorded.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun y0_2(
    pressed: androidx.compose.runtime.MutableState<Any?>,
    offset: Long,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    continuation: kotlin.coroutines.Continuation<*>?,
): Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        (pressed.value as androidx.compose.foundation.interaction.PressInteraction.Press?)?.let { old ->
            interactionSource.emit(androidx.compose.foundation.interaction.PressInteraction.Cancel(old))
            pressed.value = null
        }
        val press = androidx.compose.foundation.interaction.PressInteraction.Press(
            androidx.compose.ui.geometry.Offset(
                Float.fromBits((offset ushr 32).toInt()), Float.fromBits((offset and 0xffffffffL).toInt()),
            ),
        )
        interactionSource.emit(press)
        pressed.value = press
    }
    return block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
}

/**
 * z0_2 = the press-end block, launched after the release wait: the recorded press ends with
 * Release when [released], else Cancel, and the record is cleared.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun z0_2(
    pressed: androidx.compose.runtime.MutableState<Any?>,
    released: Boolean,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    continuation: kotlin.coroutines.Continuation<*>?,
): Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        (pressed.value as androidx.compose.foundation.interaction.PressInteraction.Press?)?.let { old ->
            interactionSource.emit(
                if (released) androidx.compose.foundation.interaction.PressInteraction.Release(old)
                else androidx.compose.foundation.interaction.PressInteraction.Cancel(old),
            )
        }
        pressed.value = null
    }
    return block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
}

// A link text's internals that R8 merged into project classes (the cleanup of a link's style
// annotation, the collector of a link's interactions). Both classes are internal in the library
// and the fields the callers read are private, so they are read by reflection.

/** I0_2 = TextLinkScope (the scope of a text with links). */
internal typealias I0_2 = androidx.compose.foundation.text.TextLinkScope

/**
 * TextLinkScope.c = annotators, the list of style blocks (TextAnnotatorScope.() -> Unit) that the
 * links' StyleAnnotation adds while composed and removes again when it leaves.
 */
@Suppress("UNCHECKED_CAST")
internal val androidx.compose.foundation.text.TextLinkScope.c: MutableList<Any?>
    get() = privateField(androidx.compose.foundation.text.TextLinkScope::class.java, "annotators")
        .get(this) as MutableList<Any?>

/** e0_2 = LinkStateInteractionSourceObserver (a link's focused / hovered / pressed flags). */
internal typealias e0_2 = androidx.compose.foundation.text.LinkStateInteractionSourceObserver

/**
 * LinkStateInteractionSourceObserver.b = interactionState, the int state of the flags
 * (bit 0 focused, bit 1 hovered, bit 2 pressed) that its interaction collector sets.
 */
internal val androidx.compose.foundation.text.LinkStateInteractionSourceObserver.b: androidx.compose.runtime.MutableIntState
    get() = privateField(androidx.compose.foundation.text.LinkStateInteractionSourceObserver::class.java, "interactionState")
        .get(this) as androidx.compose.runtime.MutableIntState

private fun privateField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/** r0_2 = TextDragObserver (internal in the library, so the alias is internal too). */
internal typealias r0_2 = androidx.compose.foundation.text.TextDragObserver

/**
 * The library's own suspend blocks that R8 renamed into v0, built by reflection since they are
 * compiler-made classes of the library (Java callers construct them).
 */
object PointerInputBlocks {
    private val cursorHandle = Class.forName(
        "androidx.compose.foundation.text.CoreTextFieldKt\$TextFieldCursorHandle\$2\$1\$1",
    ).declaredConstructors.single().apply { isAccessible = true }

    /**
     * M_2(scope, observer, manager, continuation) = the coroutineScope block of the cursor handle's
     * pointer input (TextFieldCursorHandle): drags go to the TextDragObserver, a tap shows the
     * TextFieldSelectionManager's toolbar.
     */
    @JvmStatic
    fun M_2(
        scope: androidx.compose.ui.input.pointer.PointerInputScope,
        observer: Any,
        manager: Any,
        continuation: kotlin.coroutines.Continuation<*>?,
    ): Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> = try {
        @Suppress("UNCHECKED_CAST")
        cursorHandle.newInstance(scope, observer, manager, continuation)
            as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}
