@file:Suppress("unused", "ClassName", "FunctionName")

package androidx.compose.foundation.layout

// R8 names of foundation-layout statics (objects only: top-level declarations here would make a
// facade class in a library package). Masks are the $default masks of the value parameters.

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * FillElement is private in its file (LayoutSize.kt); callers that name it as the type of c_2.c
 * get its public supertype. The only top-level declaration here: the facade it makes,
 * FoundationLayoutNamesKt, holds no code and shadows nothing.
 */
typealias FillElement = Modifier

/** c_2 = SizeKt. */
object c_2 {
    /** FillWholeMaxSize, what Modifier.fillMaxSize() adds (its class FillElement is private in file). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** FillWholeMaxHeight, what Modifier.fillMaxHeight() adds. */
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(dp). */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** height(Dp), for Kotlin callers that pass a Dp. */
    @JvmStatic
    fun e(modifier: Modifier, height: androidx.compose.ui.unit.Dp): Modifier = modifier.height(height)

    /** width(dp). */
    @JvmStatic
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** width(Dp), for Kotlin callers that pass a Dp. */
    @JvmStatic
    fun q(modifier: Modifier, width: androidx.compose.ui.unit.Dp): Modifier = modifier.width(width)

    /** width(dp), for Kotlin callers that pass whole dp values. */
    @JvmStatic
    fun q(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    /** size(dp). */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(dp), with the dp as an Int. */
    @JvmStatic
    fun m(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    /** size(dp) of the empty modifier as the chat's Java screens name it, typed as their Modifier2. */
    @JvmStatic
    fun m(modifier: app.ui.modifier.Modifier.Companion, size: Int): app.ui.modifier.Modifier2 = app.ui.modifier.ModifierOf(modifier.size(size.dp))

    /** height(dp), with the dp as an Int. */
    @JvmStatic
    fun e(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    /** size(width, height). */
    @JvmStatic
    fun a(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with defaults (Unspecified) (medium). */
    @JvmStatic
    fun p(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxWidth.dp,
            if (mask and 8 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxHeight.dp,
        )

    /**
     * sizeIn as its one caller calls it: three dp values and the mask, maxHeight not passed and
     * always default (its mask bit 8 is set). Mask 13 leaves only minHeight.
     */
    @JvmStatic
    fun p(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        p(modifier, minWidth, minHeight, maxWidth, 0f, mask or 8)

    /**
     * widthIn(min, max) with defaults (Unspecified). Width, not height: SectionContentLambda caps
     * it at 0.618 of the box's maxWidth less the screen padding on both sides.
     */
    @JvmStatic
    fun s(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(
        if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
    )

    /**
     * heightIn(min, max) with defaults (Unspecified) (medium-high: TitledContent caps it at 0.7 of
     * the box's maxHeight, AppRestarter gives a full-width box a minimum of 80).
     */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
        if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
    )
}

/** a_2 = PaddingKt (with OffsetKt.offset and IntrinsicKt.height merged in). */
object a_2 {
    /** padding(start, top, end, bottom) with defaults 0, with the start as an Int. */
    @JvmStatic
    fun p(modifier: Modifier, start: Int, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        p(modifier, start.toFloat(), top, end, bottom, mask)

    /** padding(start, top, end, bottom) with defaults 0. */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** padding(start, top, end, bottom), for Kotlin callers that pass the start and end as Dp. */
    @JvmStatic
    fun p(modifier: Modifier, start: androidx.compose.ui.unit.Dp, top: Float, end: androidx.compose.ui.unit.Dp, bottom: Float, mask: Int): Modifier =
        p(modifier, start.value, top, end.value, bottom, mask)

    /** padding(start, top, end, bottom), for Kotlin callers that pass the bottom as Dp. */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: androidx.compose.ui.unit.Dp, mask: Int): Modifier =
        p(modifier, start, top, end, bottom.value, mask)

    /** padding(start, top, end, bottom), for Kotlin callers that pass the top and bottom as Dp. */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: androidx.compose.ui.unit.Dp, end: Float, bottom: androidx.compose.ui.unit.Dp, mask: Int): Modifier =
        p(modifier, start, top.value, end, bottom.value, mask)

    /** padding(horizontal, vertical) with defaults 0. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
        if (mask and 1 != 0) 0.dp else horizontal.dp,
        if (mask and 2 != 0) 0.dp else vertical.dp,
    )

    /** [n] where the vertical padding comes as a whole number of dp. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Int, mask: Int): Modifier = n(modifier, horizontal, vertical.toFloat(), mask)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical), for Kotlin callers that pass whole dp values. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = m(modifier, horizontal.toFloat(), vertical.toFloat())

    /** padding(horizontal, vertical), for Kotlin callers that pass the horizontal padding as Dp. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: androidx.compose.ui.unit.Dp, vertical: Float): Modifier = m(modifier, horizontal.value, vertical)

    /** padding(start, top, end, bottom), for Kotlin callers that pass the start as Dp. */
    @JvmStatic
    fun p(modifier: Modifier, start: androidx.compose.ui.unit.Dp, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        p(modifier, start.value, top, end, bottom, mask)

    /** padding(all). */
    @JvmStatic
    fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(all), for Kotlin callers that pass a Dp. */
    @JvmStatic
    fun l(modifier: Modifier, all: androidx.compose.ui.unit.Dp): Modifier = modifier.padding(all)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom), with the sides as Dp. */
    @JvmStatic
    fun o(modifier: Modifier, start: androidx.compose.ui.unit.Dp, top: Float, end: androidx.compose.ui.unit.Dp, bottom: Float): Modifier =
        modifier.padding(start, top.dp, end, bottom.dp)

    /** PaddingValues(start, top, end, bottom) with defaults 0. */
    @JvmStatic
    fun b(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(
        if (mask and 1 != 0) 0.dp else start.dp,
        if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp,
        if (mask and 8 != 0) 0.dp else bottom.dp,
    )

    /** [b] with the start as an Int (dp). */
    @JvmStatic
    fun b(start: Int, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = b(start.toFloat(), top, end, bottom, mask)

    /** [b] with the bottom as a Dp. */
    @JvmStatic
    fun b(start: Float, top: Float, end: Float, bottom: androidx.compose.ui.unit.Dp, mask: Int): PaddingValues = b(start, top, end, bottom.value, mask)

    /** [n] with the horizontal padding as a Dp. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: androidx.compose.ui.unit.Dp, vertical: Float, mask: Int): Modifier = n(modifier, horizontal.value, vertical, mask)

    /** PaddingValues(horizontal, vertical) with defaults 0. */
    @JvmStatic
    fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(
        if (mask and 1 != 0) 0.dp else horizontal.dp,
        if (mask and 2 != 0) 0.dp else vertical.dp,
    )

    /** calculateEndPadding(layoutDirection), in dp as a float (callers read it as the end side). */
    @JvmStatic
    fun d(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    /** calculateStartPadding(layoutDirection), in dp as a float (callers read it as the start side). */
    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** padding(paddingValues). */
    @JvmStatic
    fun k(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** height(IntrinsicSize): a row of a fillMaxHeight bar and content takes the content's height. */
    @JvmStatic
    fun f(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)

    /** height(IntrinsicSize). */
    @JvmStatic
    fun q(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)

    /** offset { IntOffset }. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset(offset as Density.() -> IntOffset)
}

/** b_2 = BoxScopeInstance: a is its INSTANCE. */
object b_2 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}

// Kotlin callers import single R8 names of SizeKt / PaddingKt from this package as extensions
// (Modifier.m(size), Modifier.p(top = x)); these top-level functions go into the same facade,
// FoundationLayoutNamesKt, which no library class is named.

/** SizeKt.c = fillMaxWidth(fraction). */
fun Modifier.c(fraction: Float): Modifier = fillMaxWidth(fraction)

/** SizeKt.m = size(dp). */
fun Modifier.m(size: Float): Modifier = size(size.dp)

/** SizeKt.q = width(dp). */
fun Modifier.q(width: Float): Modifier = width(width.dp)

/** PaddingKt.p = padding(start, top, end, bottom), each 0 by default. */
fun Modifier.p(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    padding(start.dp, top.dp, end.dp, bottom.dp)

/** Sizing = SizeKt under the names its callers give it. */
object Sizing {
    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** width(dp). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

/** Spacing = PaddingKt (with OffsetKt.offset) under the names its callers give it. */
object Spacing {
    /** padding(start, top, end, bottom); mask bits 1 start, 2 top, 4 end, 8 bottom take the default 0. */
    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        a_2.p(modifier, start, top, end, bottom, mask)

    /** padding(horizontal, vertical); mask bits 1 horizontal, 2 vertical take the default 0. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        a_2.n(modifier, horizontal, vertical, mask)

    /** offset(x, y); mask bits 1 x, 2 y take the default 0. */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier = modifier.offset(
        if (mask and 1 != 0) 0.dp else x.dp,
        if (mask and 2 != 0) 0.dp else y.dp,
    )
}
