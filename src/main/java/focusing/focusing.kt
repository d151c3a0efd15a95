@file:Suppress("unused")

package focusing

// focusing: the inlined body of remember { FocusRequester() } under the tree's short name.

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

object FocusHelpers {
    /** A new FocusRequester, stored in the current remember slot (updateRememberedValue). */
    @JvmStatic
    fun rememberNew(composer: Composer): FocusRequester {
        val requester = FocusRequester()
        composer.updateRememberedValue(requester)
        return requester
    }
}
