package actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Closing helpers of compiled composable bodies. */
object ComposerGroups {
    /** Ends three groups in turn: each flag says whether it is a node (endNode) or a group (endReplaceGroup). */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /** The error of a branch that no value reaches, after ending the group [key] opened. */
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") flag: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return IllegalStateException("unexpected branch")
    }
}

/** Opens a menu (kinds 13 and 14: a long click and a secondary click): [state] turns true. */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}
