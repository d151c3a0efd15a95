/*
 * Draws one text label through A0.c4_2.b, with variant choosing how content is read. Variant 0
 * takes content as a GroupMember and shows its role's display name upper-cased, and any other
 * value takes it as a String. colorOrSize is a Long that variant 0 passes right after its padded
 * modifier, while the other branch passes it after a value read via composer.l(A0.W_2.a). Both
 * branches share the same skip check on p2, and invoke always returns Unit.
 */
package app.chat.ui

import app.model.GroupMember
import java.util.Locale
import F0.*
import A0.*

class TextLabelContent(val content: Any?, val colorOrSize: Long, val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.variant) {
            // upper-cased member label drawn in the given color
            0 -> {
                val composer = p1 as F0.o_2
                // Only p2's low two bits count: p2 = 2 skips via composer.S() when composer.C() is
                // true, while p2 = 3 always draws. The else branch uses the same check.
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Locale.ROOT keeps upper-casing independent of the device locale, so a
                    // display name such as "admin" becomes "ADMIN" everywhere. content must be a
                    // GroupMember, or the cast throws ClassCastException.
                    val str: String = (this.content as GroupMember).role.displayName().uppercase(Locale.ROOT)
                    A0.c4_2.b(
                            str,
                            androidx.compose.foundation.layout.a_2.m(R0.n_2.b, 6.0f, 2.0f),
                            this.colorOrSize,
                            K.e_2.H(10),
                            null,
                            F1.y_2.a0,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            null,
                            composer,
                            199728,
                            3072,
                            122832
                    )
                }
            }
            // plain text drawn with the given font size
            else -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // content must be a non-null String here; null or any other type makes this
                    // cast throw.
                    A0.c4_2.b(
                            this.content as String,
                            null,
                            (composer.l(A0.W_2.a) as A0.U_2).i(),
                            this.colorOrSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            3120,
                            120818
                    )
                }
            }
        }
        return Unit
    }
}
