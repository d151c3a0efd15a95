@file:Suppress("unused", "ObjectPropertyName", "ClassName", "UNCHECKED_CAST", "FunctionName")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package A0

// A0 = androidx.compose.material (the app's theme is Material 2: MaterialTheme(colors, typography,
// shapes)), plus R8 outlines (Q_2). Composables called with an explicit Composer are Java classes
// beside this file (TextCalls for c4_2 Text, which is an object below so Kotlin callers can use its
// Kotlin form too; d1_2 Icon, a1_2 IconButton, c2_2 CircularProgressIndicator, MaterialCalls for l0_2
// (an object below for the same reason),
// I2_2 Slider, C3_2 TabRow). W_2 (LocalColors) and e4_2 (LocalTypography) are Java classes too:
// both locals are internal in Kotlin, and so is k1_2 (MaterialTheme.colors).

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material.Colors
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.pointer.positionChange
import k1.node
import androidx.compose.material.DismissDirection
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import org.intellij.markdown.parser.LookaheadText
import org.intellij.markdown.parser.constraints.MarkdownConstraints
import androidx.compose.material3.Typography as M3Typography
import androidx.compose.material.LocalTextStyle
import androidx.compose.foundation.background as foundationBackground
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias U_2 = Colors
typealias d4_2 = Typography
typealias v0_2 = DismissValue
typealias s0_2 = DismissDirection
typealias o0_2 = TextFieldColors
typealias M0_2 = ExposedDropdownMenuBoxScope
/**
 * ModalBottomSheetState (medium). Its suspend members b = show() and c = hide() (medium-high: the
 * app's dismiss callback launches c; the other public suspend members are internal). The compiled
 * SuspendLambdas call them with an explicit continuation; Kotlin suspend code calls c() directly.
 */
typealias M1_2 = ModalBottomSheetState

/** ModalBottomSheetState.show(), called with an explicit continuation (COROUTINE_SUSPENDED or Unit). */
@Suppress("UNCHECKED_CAST")
fun ModalBottomSheetState.b(continuation: kotlin.coroutines.Continuation<*>): Any? {
    val show: suspend ModalBottomSheetState.() -> Unit = ModalBottomSheetState::show
    return show.startCoroutineUninterceptedOrReturn(this, continuation as kotlin.coroutines.Continuation<Unit>)
}

/** ModalBottomSheetState.hide(), called with an explicit continuation (COROUTINE_SUSPENDED or Unit). */
@Suppress("UNCHECKED_CAST")
fun ModalBottomSheetState.c(continuation: kotlin.coroutines.Continuation<*>): Any? {
    val hide: suspend ModalBottomSheetState.() -> Unit = ModalBottomSheetState::hide
    return hide.startCoroutineUninterceptedOrReturn(this, continuation as kotlin.coroutines.Continuation<Unit>)
}

/** ModalBottomSheetState.hide(). */
@JvmName("cSuspend")
suspend fun ModalBottomSheetState.c() = hide()

// Colors getters (R8 names; they return the packed colour like the compiled getters):
// b background, c error, d onBackground, e onPrimary, f onSurface, g primary, h primaryVariant,
// i secondary, j secondaryVariant, k surface, l isLight.
fun Colors.b(): Long = background.packed()
fun Colors.c(): Long = error.packed()
fun Colors.d(): Long = onBackground.packed()
fun Colors.e(): Long = onPrimary.packed()
fun Colors.f(): Long = onSurface.packed()
fun Colors.g(): Long = primary.packed()
fun Colors.h(): Long = primaryVariant.packed()
fun Colors.i(): Long = secondary.packed()
fun Colors.j(): Long = secondaryVariant.packed()
fun Colors.k(): Long = surface.packed()
fun Colors.l(): Boolean = isLight

private fun Color.packed(): Long = value.toLong()

// Callers renamed to material3 (MaterialTheme.colorScheme / typography) kept the letters of the
// Colors getters and Typography fields above; these read the same roles from material3's scheme
// (medium: h and j, the variants, are the containers), as Color.
fun ColorScheme.b(): Color = background
fun ColorScheme.c(): Color = error
fun ColorScheme.d(): Color = onBackground
fun ColorScheme.e(): Color = onPrimary
fun ColorScheme.f(): Color = onSurface
fun ColorScheme.g(): Color = primary
fun ColorScheme.h(): Color = primaryContainer
fun ColorScheme.i(): Color = secondary
fun ColorScheme.j(): Color = secondaryContainer
fun ColorScheme.k(): Color = surface
val M3Typography.c: TextStyle get() = displaySmall
val M3Typography.i: TextStyle get() = bodyLarge

// Typography fields, in declaration order.
val Typography.a: TextStyle get() = h1
val Typography.b: TextStyle get() = h2
val Typography.c: TextStyle get() = h3
val Typography.d: TextStyle get() = h4
val Typography.e: TextStyle get() = h5
val Typography.f: TextStyle get() = h6
val Typography.g: TextStyle get() = subtitle1
val Typography.h: TextStyle get() = subtitle2
val Typography.i: TextStyle get() = body1
val Typography.j: TextStyle get() = body2
val Typography.k: TextStyle get() = button
val Typography.l: TextStyle get() = caption
val Typography.m: TextStyle get() = overline

/** a0_2 = ContentColorKt: a = LocalContentColor. */
object a0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Color> = LocalContentColor
}

/** Q_2: R8 outlines shared by many callers. */
object Q_2 {
    /** Tail of Updater.set(Int): updateRememberedValue(value), then apply(value2, block). */
    @JvmStatic
    fun o(value: Int, composer: Composer, value2: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        composer.apply(value2, block as Any?.(Int) -> Unit)
    }

    /** Ends the open group (end(isNode)), starts replace group [key] and returns its remembered value. */
    @JvmStatic
    fun f(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Starts replace groups [key1] and [key2] and returns the remembered value. */
    @JvmStatic
    fun e(key1: Int, key2: Int, composer: Composer): Any? {
        composer.startReplaceGroup(key1)
        composer.startReplaceGroup(key2)
        return composer.rememberedValue()
    }

    /** ResultKt.throwOnFailure: rethrows the failure a coroutine was resumed with. */
    @JvmStatic
    fun u(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** String concatenation of two values. */
    @JvmStatic
    fun i(a: Any?, b: Any?): String = a.toString() + b

    /** Instant.now(), null-checked with [message]. */
    @JvmStatic
    fun n(message: String): java.time.Instant =
        checkNotNull(java.time.Instant.now()) { message }

    /** a * b + c + d. */
    @JvmStatic
    fun v(a: Int, b: Int, c: Int, d: Int): Int = a * b + c + d
}

/**
 * I3 = TextFieldDefaults: a its instance, b MinHeight (in dp), g textFieldWithoutLabelPadding
 * (medium; R8 kept start and top), e / f textFieldColors with the colours R8 kept (TextFields.java).
 */
object I3 {
    @JvmField
    val a: TextFieldDefaults = TextFieldDefaults

    @JvmField
    val b: Float = TextFieldDefaults.MinHeight.value

    /** textFieldWithoutLabelPadding(start, top) with defaults: mask 1 start, 2 top (end, bottom default). */
    @JvmStatic
    fun g(defaults: TextFieldDefaults, start: Float, top: Float, mask: Int): PaddingValues {
        val d = defaults.textFieldWithoutLabelPadding()
        val ltr = androidx.compose.ui.unit.LayoutDirection.Ltr
        return defaults.textFieldWithoutLabelPadding(
            start = if (mask and 1 != 0) d.calculateStartPadding(ltr) else start.dp,
            top = if (mask and 2 != 0) d.calculateTopPadding() else top.dp,
        )
    }

    /** textFieldWithoutLabelPadding(start, top), end and bottom by default (the Kotlin callers' form). */
    fun g(start: androidx.compose.ui.unit.Dp, top: androidx.compose.ui.unit.Dp): PaddingValues =
        TextFieldDefaults.textFieldWithoutLabelPadding(start = start, top = top)

    /**
     * c = TextFieldDecorationBox(value, innerTextField, enabled, singleLine, VisualTransformation.None,
     * interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, shape, colors,
     * contentPadding), the Kotlin composable form of I3.a.c; the slots are composable lambdas as
     * compiled (Function2 of Composer and changed flags), a null shape is the default TextFieldShape.
     */
    @Composable
    fun c(
        value: String, innerTextField: @Composable () -> Unit, enabled: Boolean, singleLine: Boolean,
        interactionSource: MutableInteractionSource, isError: Boolean, label: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?,
        shape: Shape?, colors: TextFieldColors, contentPadding: PaddingValues,
    ) = TextFieldDefaults.TextFieldDecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,
        interactionSource = interactionSource,
        isError = isError,
        label = label as (@Composable () -> Unit)?,
        placeholder = placeholder as (@Composable () -> Unit)?,
        leadingIcon = leadingIcon as (@Composable () -> Unit)?,
        trailingIcon = trailingIcon as (@Composable () -> Unit)?,
        shape = shape ?: TextFieldDefaults.TextFieldShape,
        colors = colors,
        contentPadding = contentPadding,
    )

    /** [c] for a material3 text field: material3's TextFieldDefaults.DecorationBox with [colors] (PasswordFieldSlot). */
    @Composable
    fun c(
        value: String, innerTextField: @Composable () -> Unit, enabled: Boolean, singleLine: Boolean,
        interactionSource: MutableInteractionSource, isError: Boolean, label: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?,
        shape: Shape?, colors: androidx.compose.material3.TextFieldColors, contentPadding: PaddingValues,
    ) = androidx.compose.material3.TextFieldDefaults.DecorationBox(
        value = value, innerTextField = innerTextField, enabled = enabled, singleLine = singleLine,
        visualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,
        interactionSource = interactionSource, isError = isError,
        label = label as (@Composable () -> Unit)?, placeholder = placeholder as (@Composable () -> Unit)?,
        leadingIcon = leadingIcon as (@Composable () -> Unit)?, trailingIcon = trailingIcon as (@Composable () -> Unit)?,
        shape = shape ?: androidx.compose.material3.TextFieldDefaults.shape, colors = colors, contentPadding = contentPadding,
    )

    @JvmStatic
    fun e(c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, composer: Composer, mask: Int): TextFieldColors =
        TextFields.colors(longArrayOf(c0, c1, c2, c3, c4, c5), composer, mask)

    @JvmStatic
    fun f(c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, composer: Composer, mask: Int): TextFieldColors =
        TextFields.colors(longArrayOf(c0, c1, c2, c3, c4, c5, c6), composer, mask)

    /**
     * f as Kotlin callers write it: textFieldColors(backgroundColor = containerColor), the one colour
     * the compiled call gives (its second kept colour, default mask 2097147 = all but backgroundColor),
     * packed; the other colours keep their defaults. containerColor is material3's name for it.
     */
    @Composable
    @JvmName("fKotlin")
    fun f(containerColor: Long): TextFieldColors =
        TextFieldDefaults.textFieldColors(backgroundColor = Color(containerColor.toULong()))
}

/** I3.a.c = TextFieldDecorationBox with visualTransformation None (R8 dropped it); see TextFields.java. */
fun TextFieldDefaults.c(
    value: String, innerTextField: Function2<*, *, *>, enabled: Boolean, singleLine: Boolean,
    interactionSource: MutableInteractionSource, isError: Boolean, label: Function2<*, *, *>?,
    placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?,
    shape: Shape?, colors: TextFieldColors, contentPadding: PaddingValues, composer: Composer,
    changed: Int, changed1: Int, defaultMask: Int,
) = TextFields.decorationBox(
    this, value, innerTextField, enabled, singleLine, interactionSource, isError, label, placeholder, leadingIcon,
    trailingIcon, shape, colors, contentPadding, composer, changed, changed1, defaultMask,
)

/**
 * I3.a.c as Kotlin callers write it: TextFieldDecorationBox(value, innerTextField, enabled,
 * singleLine, VisualTransformation.None, interactionSource, isError, colors = colors,
 * contentPadding = contentPadding). The five nulls the compiled call passes between isError and
 * colors are the label, placeholder, leadingIcon, trailingIcon and shape slots (all defaults); the
 * Kotlin caller names them visualTransformation, keyboardOptions, keyboardActions, prefix and suffix
 * (the box has none of the last four; prefix and suffix are material3's), so they take only null.
 */
@Composable
@JvmName("cKotlin")
fun TextFieldDefaults.c(
    value: String,
    innerTextField: @Composable () -> Unit,
    enabled: Boolean,
    singleLine: Boolean,
    interactionSource: MutableInteractionSource,
    isError: Boolean = false,
    visualTransformation: Nothing? = null,
    keyboardOptions: Nothing? = null,
    keyboardActions: Nothing? = null,
    prefix: Nothing? = null,
    suffix: Nothing? = null,
    colors: TextFieldColors,
    contentPadding: PaddingValues,
) = TextFieldDecorationBox(
    value = value,
    innerTextField = innerTextField,
    enabled = enabled,
    singleLine = singleLine,
    visualTransformation = VisualTransformation.None,
    interactionSource = interactionSource,
    isError = isError,
    colors = colors,
    contentPadding = contentPadding,
)

/**
 * c4_2 = material TextKt: b = Text(String, ...), c = Text(AnnotatedString, ..., inlineContent, ...).
 * The @JvmStatic members take the compiled arguments (colours and text units packed, the caller's
 * Composer, changed flags and default mask) and go through TextCalls.java; the composable members
 * are the Kotlin form, with the library's defaults.
 */
object c4_2 {
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = TextCalls.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    @JvmStatic
    @JvmName("c")
    fun c(
        text: AnnotatedString?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<*, *>?, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = TextCalls.c(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed,
        changed1, defaults,
    )

    /** Text(String, ...) as Kotlin calls it. */
    @Composable
    @JvmName("textKotlin")
    fun b(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current,
    ) = androidx.compose.material.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    )

    /** Text(AnnotatedString, ...) where a Kotlin caller passes plain text (a string resource's text). */
    @Composable
    @JvmName("plainAnnotatedTextKotlin")
    fun c(text: String, modifier: Modifier = Modifier) = c(AnnotatedString(text), modifier)

    /** Text(AnnotatedString, ...) as Kotlin calls it. */
    @Composable
    @JvmName("annotatedTextKotlin")
    fun c(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent> = mapOf(),
        onTextLayout: (TextLayoutResult) -> Unit = {},
        style: TextStyle = LocalTextStyle.current,
    ) = androidx.compose.material.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
    )
}

/**
 * Text(text, ..., color) with the colour packed, as Kotlin callers pass the Colors getters above
 * (material's Text, like c4_2.b); the colour has no default, so calls with a Color still pick the
 * library's Text.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material.Text(
    text, modifier, Color(color.toULong()), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/**
 * l0_2: R8 merged the statics of several material files into one class (Surface, Card, Divider,
 * TextButton, SliderDefaults.colors, rememberDismissState, Modifier.swipeable). The @JvmStatic
 * members take the compiled arguments and go through MaterialCalls.java; l also has its Kotlin form.
 */
object l0_2 {
    /** Surface(modifier, shape, color, contentColor, border, elevation, content). */
    @JvmStatic
    fun j(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: androidx.compose.foundation.BorderStroke?,
        elevation: Float, content: Function2<*, *, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = material.Surfaces.surface(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults)

    /** Card(modifier, shape, backgroundColor, elevation, content); contentColor and border always default. */
    @JvmStatic
    fun d(
        modifier: Modifier?, shape: Shape?, backgroundColor: Long, elevation: Float, content: Function2<*, *, *>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = MaterialCalls.d(modifier, shape, backgroundColor, elevation, content, composer, changed, defaults)

    /** [d] where the elevation comes as a whole number of dp. */
    @JvmStatic
    fun d(
        modifier: Modifier?, shape: Shape?, backgroundColor: Long, elevation: Int, content: Function2<*, *, *>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = d(modifier, shape, backgroundColor, elevation.toFloat(), content, composer, changed, defaults)

    /** Divider(modifier, color, thickness, startIndent). */
    @JvmStatic
    fun e(
        modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int,
        defaults: Int,
    ) = MaterialCalls.e(modifier, color, thickness, startIndent, composer, changed, defaults)

    /** TextButton(onClick, modifier, enabled, content) with the compiled arguments (see MaterialCalls.l). */
    @JvmStatic
    fun l(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, kept1: Any?, kept2: Any?, kept3: Any?,
        content: Function3<*, *, *, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = MaterialCalls.l(onClick, modifier, enabled, kept1, kept2, kept3, content, composer, changed, defaults)

    /**
     * TextButton(onClick, modifier, enabled, content) as Kotlin calls it; the other parameters default.
     * onClick's result is dropped (function references such as app.alert.ReferenceInvoker give Any?).
     */
    @Composable
    @JvmName("textButtonKotlin")
    fun l(
        onClick: () -> Any?,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
    ) = androidx.compose.material.TextButton(onClick = { onClick() }, modifier = modifier, enabled = enabled, content = content)

    /** SliderDefaults.colors(...) with the colours R8 kept (see MaterialCalls.t). */
    @JvmStatic
    fun t(
        thumbColor: Long, disabledThumbColor: Long, activeTrackColor: Long, inactiveTrackColor: Long,
        disabledActiveTrackColor: Long, disabledInactiveTrackColor: Long, activeTickColor: Long,
        inactiveTickColor: Long, composer: Composer, changed: Int, defaults: Int,
    ): androidx.compose.material.SliderColors = material.SliderStyles.colors(
        thumbColor, disabledThumbColor, activeTrackColor, inactiveTrackColor, disabledActiveTrackColor,
        disabledInactiveTrackColor, activeTickColor, inactiveTickColor, composer, changed, defaults,
    )

    /** rememberDismissState(initialValue, confirmStateChange). */
    @JvmStatic
    fun y(initialValue: DismissValue, confirmStateChange: Function1<*, *>, composer: Composer, changed: Int): DismissState =
        MaterialCalls.y(initialValue, confirmStateChange, composer, changed)

    /** Modifier.swipeable(state, anchors, orientation, reverseDirection, thresholds); see MaterialCalls.z. */
    @JvmStatic
    fun z(
        state: SwipeableState<*>, anchors: Map<*, *>, orientation: Orientation, reverseDirection: Boolean,
        thresholds: Function2<*, *, *>, defaults: Int,
    ): Modifier = MaterialCalls.z(state, anchors, orientation, reverseDirection, thresholds, defaults)
}

/**
 * Modifier.background(color, shape) with the colour packed, as Kotlin callers pass the Colors
 * getters above.
 */
fun Modifier.background(color: Long, shape: Shape = androidx.compose.ui.graphics.RectangleShape): Modifier =
    foundationBackground(Color(color.toULong()), shape)

/** M0_2.a = ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, content); see ExposedMenus.java. */
fun ExposedDropdownMenuBoxScope.a(
    expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, scrollState: ScrollState?,
    content: Function3<*, *, *, *>, composer: Composer, changed: Int,
) = ExposedMenus.menu(this, expanded, onDismissRequest, modifier, scrollState, content, composer, changed)

/**
 * u0_2 = SwipeableState (what rememberDismissState gives, l0_2.y): its fields in declaration
 * order are animationSpec, confirmStateChange, currentValue, isAnimationRunning and then e, the
 * offset state, read as the swipe offset.
 */
@Suppress("DEPRECATION")
typealias u0_2 = SwipeableState<*>

/** SwipeableState.e = the offset (offsetState), as a State. */
@Suppress("DEPRECATION")
val SwipeableState<*>.e: State<Float> get() = offset

/** Icon(painter, contentDescription, modifier, tint) with the tint as its packed colour. */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) =
    androidx.compose.material.Icon(painter, contentDescription, modifier, Color(tint.toULong()))

// R8-merged lambda classes that hold library lambdas; the kind picks the lambda.

/** K1 kind 18 = Crossfade's layer block: { alpha = animated alpha }. */
fun K1(state: State<*>, kind: Int): GraphicsLayerScope.() -> Unit {
    require(kind == 18) { "K1 kind $kind" }
    return { alpha = state.value as Float }
}

/** G1_2 = the paragraph-interrupt check the Markdown marker processor hands to ParagraphMarkerBlock. */
typealias G1_2 = (LookaheadText.Position, MarkdownConstraints) -> Boolean

/**
 * F0_2 kind 22 = the key of LazyListScope.items(items: List, key): { index -> key(items[index]) }
 * (the inlined library extension turns the item key into an index key).
 */
@Suppress("UNCHECKED_CAST")
fun F0_2(kind: Int, key: Function1<*, *>, items: List<*>): (Int) -> Any {
    require(kind == 22) { "F0_2 kind $kind" }
    return { index -> (key as (Any?) -> Any).invoke(items[index]) }
}

/** t0_2 kind 2 = the draw-behind block of a cached draw: it hands the DrawScope to [drawer]. */
@Suppress("UNCHECKED_CAST")
fun t0_2(kind: Int, drawer: Function1<*, *>): DrawScope.() -> Unit {
    require(kind == 2) { "t0_2 kind $kind" }
    return { (drawer as (Any?) -> Any?).invoke(this) }
}

/** w3 kind 3 = the composed factory of Modifier.windowInsetsPadding(insets) (R0.a_2.b = composed). */
fun w3(insets: WindowInsets, kind: Int): Function3<Modifier, Composer, Int, Modifier> {
    require(kind == 3) { "w3 kind $kind" }
    return { modifier, _, _ -> modifier.windowInsetsPadding(insets) }
}

/**
 * DragCallback = an R8-merged lambda class of drag callbacks (kind picks the body). Kind 3 is the
 * two-axis picker's: a moved pointer is consumed, and its position relative to the scope's bounds
 * (each axis in 0..1) goes to [onOffsetChange].
 */
class DragCallback(
    private val kind: Int,
    private val scope: androidx.compose.ui.input.pointer.AwaitPointerEventScope,
    private val onOffsetChange: (Float, Float) -> Unit,
) : (androidx.compose.ui.input.pointer.PointerInputChange) -> Unit {
    override fun invoke(change: androidx.compose.ui.input.pointer.PointerInputChange) {
        if (change.positionChange() != androidx.compose.ui.geometry.Offset.Zero) change.consume()
        val (x, y) = app.desktop.SettingsScreen.normalizedPosition(change.position, scope.node.size)
        onOffsetChange(x, y)
    }
}

/**
 * d4_2's (Typography's) default constructor as R8 left it, for Java callers: the styles given fill,
 * in order, the slots h1 … overline (mask bits 1 to 13) whose mask bit is clear; a set bit keeps
 * Material's default style, and bit 0 (set) the default font family.
 */
object Typographies {
    @JvmStatic
    fun of(
        s1: TextStyle, s2: TextStyle, s3: TextStyle, s4: TextStyle,
        s5: TextStyle, s6: TextStyle, s7: TextStyle, s8: TextStyle, mask: Int,
    ): Typography {
        require(mask and 1 != 0) { "no font family given" }
        val given = ArrayDeque(listOf(s1, s2, s3, s4, s5, s6, s7, s8))
        val d = Typography()
        val slots = listOf(d.h1, d.h2, d.h3, d.h4, d.h5, d.h6, d.subtitle1, d.subtitle2, d.body1, d.body2, d.button, d.caption, d.overline)
            .mapIndexed { i, default -> if (mask and (1 shl (i + 1)) != 0) default else given.removeFirst() }
        require(given.isEmpty()) { "more styles than clear mask bits" }
        return Typography(
            FontFamily.Default, slots[0], slots[1], slots[2], slots[3], slots[4], slots[5], slots[6],
            slots[7], slots[8], slots[9], slots[10], slots[11], slots[12],
        )
    }
}

/** Clamps.applyState = the fragment operation's final state applied to its view (SpecialEffectsController.Operation.State.applyState, an R8 outline). */
object Clamps {
    @JvmStatic
    fun applyState(view: android.view.View?, state: fragment.FinalState) {
        if (view == null) return
        when (state) {
            fragment.FinalState.REMOVED -> (view.parent as? android.view.ViewGroup)?.removeView(view)
            fragment.FinalState.VISIBLE -> view.visibility = android.view.View.VISIBLE
            fragment.FinalState.GONE -> view.visibility = android.view.View.GONE
            fragment.FinalState.INVISIBLE -> view.visibility = android.view.View.INVISIBLE
        }
    }
}

/** An effect's cleanup (SelectionHandler's kind 1): tells [callback] its [index] when it leaves. */
class E0_2(private val callback: app.util.IndexedCallback, private val index: Int) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = callback.invoke(index)
}

/**
 * A chat's collector of a followed state's changes (app.chat.ui's ChatFlowCollector, kind 10;
 * app.chat.ui2.ContinuationWrapper resumes its [a]): it keeps the last value that it got.
 */
class u_2(
    @Suppress("UNUSED_PARAMETER") settings: app.model.AppSettings,
    @Suppress("UNUSED_PARAMETER") stateB: androidx.compose.runtime.MutableState<*>,
    @Suppress("UNUSED_PARAMETER") stateA: androidx.compose.runtime.MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /** The last value collected; null before the first. */
    var last: Any? = null
        private set

    override suspend fun emit(value: Any?) {
        last = value
        a()
    }

    /** The step after a value came: the value kept. */
    @Suppress("RedundantSuspendModifier")
    suspend fun a(): Any? = last

    /** [emit] as Java calls it (FlowContinuation resumes here): [value] with [continuation] as its completion. */
    fun f(value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as kotlin.coroutines.Continuation<Unit>
        return (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(completion)
    }
}

/** A clickable's tap ([kind] 5): calls the click handler that [state] holds now. */
class i3_2(@JvmField val state: androidx.compose.runtime.MutableState<*>, @JvmField val kind: Int) : (androidx.compose.ui.geometry.Offset) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: androidx.compose.ui.geometry.Offset) {
        (state.value as? () -> Any?)?.invoke()
    }
}

/** Color.k as material3 callers read it under A0 (a fixed colour for dimmed hints; medium: Gray). */
val androidx.compose.ui.graphics.Color.Companion.k: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.Gray

/** Color.e as material3 callers read it under A0 (an icon's tint on the primary colour: White). */
val androidx.compose.ui.graphics.Color.Companion.e: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color.White

/** F0_2 kind 22 with an indexed key (itemsIndexed(items, key), e.g. C8.b_2): { index -> key(index, items[index]) }. */
@Suppress("UNCHECKED_CAST")
fun F0_2(kind: Int, key: Function2<*, *, *>, items: List<*>): (Int) -> Any {
    require(kind == 22) { "F0_2 kind $kind" }
    return { index -> (key as (Any?, Any?) -> Any).invoke(index, items[index]) }
}
