package app.ui

import androidx.compose.foundation.VerticalScrollbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.rememberScrollbarAdapter
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.player.ActivityTracker
import app.player.ResourceResolver
import resource.StringResource

/**
 * A column that scrolls when its content is taller than the screen, with a scroll bar at its end
 * edge while it does.
 */
@Composable
fun ColumnWithScrollBar(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    val scrollState = rememberScrollState()
    Box(Modifier.fillMaxSize()) {
        Column(
            modifier.fillMaxSize().verticalScroll(scrollState),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content,
        )
        if (scrollState.maxValue > 0) {
            VerticalScrollbar(
                rememberScrollbarAdapter(scrollState),
                Modifier.align(Alignment.CenterEnd).fillMaxHeight(),
            )
        }
    }
}

/** The size class of the screen the app runs on, from the Android configuration. */
class ScreenInfo {
    /** The width of the screen in dp, as the configuration gives it. */
    fun widthDp(): Int = ActivityTracker.context().resources.configuration.screenWidthDp

    /** A phone-sized screen: narrower than 600dp. */
    fun isCompact(): Boolean = widthDp() < COMPACT_WIDTH_DP

    /** A tablet- or desktop-sized screen. */
    fun isWide(): Boolean = !isCompact()

    companion object {
        private const val COMPACT_WIDTH_DP = 600

        @JvmField
        val instance = ScreenInfo()

        /** The screen info where it is read (there is one screen; compiled item bodies read it too). */
        val current: ScreenInfo
            get() = instance
    }
}

/** The text of a string resource (app.player.ResourceResolver). */
fun resolveString(res: StringResource): String = ResourceResolver.resolve(res)
