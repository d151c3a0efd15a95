@file:Suppress("unused")

package app.focus

// app.focus: the inlined remember { FocusRequester() } under the name that app.focus' callers
// import (focusing.FocusHelpers holds it).

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

object FocusOutlines {
    /** See focusing.FocusHelpers.rememberNew. */
    @JvmStatic
    fun rememberRequester(composer: Composer): FocusRequester = focusing.FocusHelpers.rememberNew(composer)
}

/** remember { FocusRequester() }'s body, under the name that app.ui.screen.Controller calls. */
object FocusSupport {
    /** See focusing.FocusHelpers.rememberNew. */
    @JvmStatic
    fun newFocusHandle(composer: Composer): FocusRequester = focusing.FocusHelpers.rememberNew(composer)
}
