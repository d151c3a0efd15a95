package app.ui.common

import androidx.compose.runtime.Composer

/** Closes the layout nodes that a compiled body opened, innermost first (ComposerGroups.endGroups), as app.ui.common's callers name it. */
fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) =
    app.compose.ComposerGroups.endGroups(composer, first, second, third)
