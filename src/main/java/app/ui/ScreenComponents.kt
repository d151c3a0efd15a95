/*
 * Builds toolbar panels for screens: buildPanel places its slots in either a centered layout
 * (showTopBar) or a start-aligned row with a stretching middle slot (twoSlotColumn). Both variants
 * get a fixed height of uiScale() times toolbarHeight. searchBar stacks three layers: a background
 * box (blurred from the layers and bounds in LocalToolbarState when a radius is set), then a
 * panel, then a divider from drawScrimOverlay. While a PullState exists, pullProgress sets the
 * divider's alpha. Small icon-button helpers fill the leading and trailing slots.
 */
package app.ui

import app.model.ApiClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import app.compose.ClickableIcon
import app.compose.ChatBubbleBox
import app.compose.LocalAppColors
import app.layout.CenteredToolbarLayout
import app.theme.ThemeUtils
import app.util.BlurSupport
import app.util.blendColors
import app.util.uiScale
import kotlin.math.abs

/**
 * Base panel height in dp before scaling by uiScale(). It is also the minimum height of
 * searchBar's content box.
 */
const val toolbarHeight = 56f
/**
 * Horizontal padding of each panel row, and the gap after a non-null leading slot in
 * twoSlotColumn, in dp.
 */
const val spacingDp = 2f

/**
 * The caller's modifier comes first, so it wraps everything. statusBarsPadding sits before height,
 * which puts the inset outside the fixed height, so the row keeps its full scaled height below the
 * status bar. expanded picks the centered layout; otherwise the start-aligned row is used.
 */
@androidx.compose.runtime.Composable
fun buildPanel(content: @androidx.compose.runtime.Composable () -> Unit, modifier: Modifier = Modifier, title: (@androidx.compose.runtime.Composable RowScope.() -> Unit)?, body: @androidx.compose.runtime.Composable RowScope.() -> Unit = {}, expanded: Boolean, showFooter: Boolean) {
    val rowModifier = (if (showFooter) modifier.statusBarsPadding() else modifier)
        .height((uiScale() * toolbarHeight).dp)
        .fillMaxWidth()
        .padding(horizontal = spacingDp.dp)
    if (expanded) {
        showTopBar(modifier = rowModifier, content = content, leading = title, trailing = body)
    } else {
        twoSlotColumn(modifier = rowModifier, content = content, first = title, second = body)
    }
}

/**
 * Always passes three children to CenteredToolbarLayout in the same order: leading row, content,
 * trailing row. A null leading still emits an empty Row, so the child count does not change.
 */
@androidx.compose.runtime.Composable
fun showTopBar(modifier: Modifier, content: @androidx.compose.runtime.Composable () -> Unit, leading: (@androidx.compose.runtime.Composable RowScope.() -> Unit)?, trailing: @androidx.compose.runtime.Composable RowScope.() -> Unit) {
    CenteredToolbarLayout(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (leading != null) {
                leading()
            }
        }
        content()
        Row(verticalAlignment = Alignment.CenterVertically) {
            trailing()
        }
    }
}

/**
 * Places the divider on the bottom edge when atTop and on the top edge otherwise. With no
 * pullState it stays fully opaque.
 */
@androidx.compose.runtime.Composable
fun BoxScope.drawScrimOverlay(atTop: Boolean, hasTitle: Boolean, pullState: PullState?) {
    val overlayColor = LocalAppColors.current.primary
    val overlayAlpha = 1f
    val overlayAlign = if (atTop) Alignment.BottomStart else Alignment.TopStart
    if (pullState != null) {
        // Fades the divider while the toolbar is being pulled
        ChatBubbleBox(
            modifier = Modifier.align(overlayAlign).graphicsLayer {
                // The limit is 1 with a title and 0 without. Not at the top and without a title,
                // progress is capped at 0, so the divider stays opaque. Pulling at the top by
                // offset = -threshold/2 gives progress 0.75 and alpha 0.25.
                alpha = 1f - pullProgress(atTop, pullState, if (hasTitle) 1f else 0f)
            },
            color = overlayColor,
            alpha = overlayAlpha
        )
    } else {
        ChatBubbleBox(
            modifier = Modifier.align(overlayAlign),
            color = overlayColor,
            alpha = overlayAlpha
        )
    }
}

/**
 * A null first slot is replaced by a PaddingLarge spacer, so the content never touches the start
 * edge. The second slot is end-aligned after the content.
 */
@androidx.compose.runtime.Composable
fun twoSlotColumn(modifier: Modifier, content: @androidx.compose.runtime.Composable () -> Unit, first: (@androidx.compose.runtime.Composable RowScope.() -> Unit)?, second: @androidx.compose.runtime.Composable RowScope.() -> Unit) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        if (first != null) {
            first()
            Spacer(Modifier.width(spacingDp.dp))
        } else {
            Spacer(Modifier.width(ThemeUtils.PaddingLarge.dp))
        }
        // weight(1f, fill = true) gives this row all width left after the slots, which pushes the
        // second slot to the end even when the content is narrow.
        Row(Modifier.weight(1f, true).padding(end = ThemeUtils.HalfSpacing.dp)) {
            content()
        }
        Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            second()
        }
    }
}

/**
 * Start-aligned panel with a close icon that calls onBack in the leading slot. It has status bar
 * padding and an empty trailing slot.
 */
@androidx.compose.runtime.Composable
fun withBackButton(content: @androidx.compose.runtime.Composable () -> Unit, onBack: () -> Unit) {
    buildPanel(
        content = content,
        title = { closeButton(onClick = onBack) },
        expanded = false,
        showFooter = true
    )
}

@androidx.compose.runtime.Composable
fun searchBar(
    navigationIcon: @androidx.compose.runtime.Composable RowScope.() -> Unit,
    titleContent: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    title: String? = null,
    onClick: (() -> Unit)? = null,
    atTop: Boolean,
    searchMode: Boolean = false,
    searchFocused: Boolean = false,
    onQueryChange: (String) -> Unit = {},
    actions: @androidx.compose.runtime.Composable RowScope.() -> Unit = {}
) {
    // Outside search mode the whole box is clickable, but disabled when onClick is null. In search
    // mode it takes no clicks, and only a bar not at the top gets imePadding so it moves above the
    // keyboard.
    val boxModifier = if (!searchMode) {
        Modifier.clickable(enabled = onClick != null, onClick = onClick ?: {})
    } else {
        if (!atTop) Modifier.imePadding() else Modifier
    }
    val alpha = 0.97f
    val bgColor = blendColors(LocalAppColors.current.background, LocalAppColors.current.surface, alpha)
    // remember has no keys, so the settings state object is captured once. Its value is read later
    // inside drawBehind.
    val prefAlpha = remember { ApiClient.settings.search.state }
    val toolbarState = LocalToolbarState.current
    val pullState = LocalToolbarState.current?.pullState
    val titleValue = toolbarState?.title?.value
    // An explicit title wins over the one published by the screen
    val textState = remember(titleValue, title) {
        if (title != null) {
            mutableStateOf(title)
        } else {
            toolbarState?.title ?: mutableStateOf("")
        }
    }
    val keyboardInset = WindowInsets.ime
    Box(modifier = boxModifier) {
        val density = LocalDensity.current
        // Captured once like prefAlpha. A value of 0 switches the backdrop off.
        val blurRadius = remember { ApiClient.settings.titleState.state }
        var backgroundModifier = Modifier.matchParentSize()
        val isFloating = toolbarState != null && toolbarState.isFloating
        val contentLayer = toolbarState?.contentLayer
        val backgroundLayer = toolbarState?.backgroundLayer
        val boundsState = toolbarState?.boundsState
        // The backdrop is built only when the toolbar state, both layers and boundsState are
        // present, the radius is nonzero and prefAlpha.value is not 1f. Otherwise only the plain
        // background is drawn.
        if (toolbarState != null && contentLayer != null && backgroundLayer != null && blurRadius.value != 0
            && prefAlpha.value != 1f && boundsState != null
        ) {
            // Modifiers run outer to inner, so the order is: blur, clip, draw the backdrop layers,
            // offset. The radius is copied when composing, so the blur layer uses that value.
            if (BlurSupport.isAvailable()) {
                val radius = blurRadius.value
                backgroundModifier = backgroundModifier
                    .graphicsLayer { applyBlur(radius) }
                    .graphicsLayer { clipBackdrop(atTop, boundsState, backgroundLayer, contentLayer, isFloating, keyboardInset, density) }
                    .drawWithContent { drawBackdrop(backgroundLayer, contentLayer, atTop) }
                    .graphicsLayer { offsetBackdrop(atTop, boundsState, backgroundLayer, contentLayer, isFloating, keyboardInset, density) }
            } else {
                // Without BlurSupport, only the blur layer and a single draw step are used. That
                // step takes every bounds, inset and density input.
                backgroundModifier = backgroundModifier
                    .graphicsLayer { applyBlur(blurRadius.value) }
                    .drawWithContent { drawBackdropFallback(atTop, boundsState, backgroundLayer, contentLayer, isFloating, keyboardInset, density) }
            }
        }
        // backgroundModifier starts from matchParentSize, so this empty box follows the outer
        // box's size without changing it. The background is painted behind it.
        Box(backgroundModifier.drawBehind {
            drawToolbarBackground(prefAlpha.value, titleContent, title, pullState, atTop, bgColor)
        })
        // Only a bar not at the top gets navigation bar padding.
        val innerModifier = Modifier.fillMaxWidth().then(if (!atTop) Modifier.navigationBarsPadding() else Modifier)
        Box(innerModifier.heightIn(min = (uiScale() * toolbarHeight).dp)) {
            // Expanded (centered) only outside search mode, and only when titleContent is set or
            // the bar is not at the top. Search mode also drops the actions. showFooter = atTop
            // adds status bar padding to a top bar.
            buildPanel(
                content = { ToolbarTitle(searchMode, searchFocused, onQueryChange, titleContent, textState, pullState, title) },
                title = navigationIcon,
                body = if (!searchMode) actions else { {} },
                expanded = !searchMode && (titleContent != null || !atTop),
                showFooter = atTop
            )
            // Emitted after the panel, so the divider draws above it. It counts as titled when
            // either titleContent or title is given.
            drawScrimOverlay(atTop, titleContent != null || title != null, pullState)
        }
    }
}

/**
 * A null onClick disables the button and changes the default tint to secondary. A no-op lambda is
 * passed because onClick must not be null.
 */
@androidx.compose.runtime.Composable
fun iconButton(onClick: (() -> Unit)?, tint: Color = if (onClick != null) LocalAppColors.current.primary else LocalAppColors.current.secondary, sizeDp: Dp = 24.dp) {
    ClickableIcon(
        onClick = onClick ?: {},
        enabled = onClick != null,
        content = { Icon(Icons.Default.Menu, contentDescription = null, modifier = Modifier.size(sizeDp), tint = tint) }
    )
}

/**
 * Always enabled and tinted primary by default.
 */
@androidx.compose.runtime.Composable
fun closeButton(onClick: () -> Unit, tint: Color = LocalAppColors.current.primary, sizeDp: Dp = 24.dp) {
    ClickableIcon(
        onClick = onClick,
        enabled = true,
        content = { Icon(Icons.Default.Close, contentDescription = null, modifier = Modifier.size(sizeDp), tint = tint) }
    )
}

/**
 * Leaves enabled and icon size to ClickableIcon's defaults.
 */
@androidx.compose.runtime.Composable
fun actionButton(onButtonClicked: () -> Unit) {
    ClickableIcon(
        onClick = onButtonClicked,
        content = { Icon(Icons.Default.MoreVert, contentDescription = null) }
    )
}

// Share of the pull distance travelled, capped at 1 at the top and at limit otherwise
fun pullProgress(atTop: Boolean, pullState: PullState, limit: Float): Float {
    var progress = 0f
    if (pullState.isDragging) {
        val offset = pullState.offset
        // Dead zone: offsets smaller than a third of pullThreshold keep progress at 0. For
        // example, -threshold/4 gives 0.
        if (!(abs(offset.floatValue) < ToolbarState.pullThreshold / 3)) {
            // Only negative offsets give positive progress; positive ones are clamped to 0. For
            // example, -threshold gives 1.5, capped to 1 at the top or to limit elsewhere.
            progress = (-offset.floatValue * 1.5f / ToolbarState.pullThreshold).coerceIn(0f, if (atTop) 1f else limit)
        }
    }
    return progress
}

/** [buildPanel] with a composable lambda built once (OperationTask kind 2) as its content. */
@androidx.compose.runtime.Composable
fun buildPanel(content: androidx.compose.runtime.internal.ComposableLambda, modifier: Modifier = Modifier, title: (@androidx.compose.runtime.Composable RowScope.() -> Unit)?, body: @androidx.compose.runtime.Composable RowScope.() -> Unit = {}, expanded: Boolean, showFooter: Boolean) =
    buildPanel({ content.invoke(androidx.compose.runtime.currentComposer, 0) }, modifier, title, body, expanded, showFooter)

