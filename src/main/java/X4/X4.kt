package X4

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Intrinsics

// X4.d_2: R8 outlines of repeated Compose and null-check call sequences.
object d_2 {
    /** Checks that the two non-null parameters are non-null (with their names) and gives flags' Int value. */
    @JvmStatic
    fun g(flags: Number, first: Any?, firstName: String, second: Any?, secondName: String): Int {
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        return flags.toInt()
    }

    /** Three ends in a row: each true ends a node (endNode), each false a replace group (endReplaceGroup). */
    @JvmStatic
    fun u(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    /** Ends the open group or node, starts the replace group key, and gives changed(value). */
    @JvmStatic
    fun x(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        end(composer, isNode)
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }

    /** x with its arguments in another order. */
    @JvmStatic
    fun w(key: Int, composer: Composer, value: Any?, isNode: Boolean): Boolean = x(composer, isNode, key, value)

    private fun end(composer: Composer, isNode: Boolean) =
        if (isNode) composer.endNode() else composer.endReplaceGroup()
}
