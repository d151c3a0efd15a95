package app.screen

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/** What a screen hands its pagers: the connection that links a pager's scroll to the screen's ([pagerScrollConnection]). */
class ScreenContext(@JvmField val pagerScrollConnection: NestedScrollConnection = object : NestedScrollConnection {})

/** The locals that screens provide to what they draw. */
object ScreenLocals {
    /** The screen's context; a screen that provides none gives its pagers a plain one (no outer scroll). */
    @JvmField
    val LocalScreenContext = staticCompositionLocalOf<ScreenContext?> { ScreenContext() }
}
