@file:Suppress("unused")

package dialogs

// dialogs: R8 outlines of Composer calls under the name that package dialogs' callers import.

import androidx.compose.runtime.Composer

object Branches {
    /** A `when` without a matching branch: see app.compose.ComposerSteps.missingBranch. */
    @JvmStatic
    fun unexpected(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException =
        app.compose.ComposerSteps.missingBranch(key, composer, isNode)
}
