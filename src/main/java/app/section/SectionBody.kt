/*
 * Builds two list bodies that draw one SectionItemView per Chain in items, each labelled by
 * sectionItemLabel(item). The two bodies differ only in the int given to SectionUtil (0 or 1) and
 * the key passed to N0.i_2.d. The selected holder is handed unchanged to every item's handler.
 */
package app.section

import F0.Z_2
import app.balance.Chain
import app.server.ComposeWidgets
import m0.y_2
import F0.*

internal fun primarySectionContent(
    items: ArrayList<Chain>,
    selected: Z_2<Any?>,
): (y_2, F0.o_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 17) == 16 && composer.C()) {
        composer.S()
    } else {
        // An empty items list draws nothing, and items appear in list order.
        for (item in items) {
            composer.Y(-1633490746)
            val itemChanged = composer.f(item.ordinal)
            var remembered = composer.M()
            // The click handler is remembered per item ordinal.
            if (itemChanged || remembered === F0.k_2.a) {
                // A new SectionUtil handler is built only when composer.f(item.ordinal) returns
                // true or the stored value is F0.k_2.a. It is then stored with composer.j0 so
                // later passes reuse it.
                remembered = SectionUtil(item, selected, 0)
                composer.j0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.q(false)
            ComposeWidgets.SectionItemView(onClick, 0.0f, false, false, null,
                N0.i_2.d(1466758968, sectionItemLabel(item), composer), composer, 196608, 30)
        }
    }
}

internal fun secondarySectionContent(
    items: ArrayList<Chain>,
    selected: Z_2<Any?>,
): (y_2, F0.o_2, Int) -> Unit = { _, composer, changed ->
    if ((changed and 17) == 16 && composer.C()) {
        composer.S()
    } else {
        for (item in items) {
            composer.Y(-1633490746)
            val itemChanged = composer.f(item.ordinal)
            var remembered = composer.M()
            // The click handler is remembered per item ordinal.
            if (itemChanged || remembered === F0.k_2.a) {
                // Matches the primary body except that 1, not 0, is passed to SectionUtil here.
                remembered = SectionUtil(item, selected, 1)
                composer.j0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.q(false)
            ComposeWidgets.SectionItemView(onClick, 0.0f, false, false, null,
                N0.i_2.d(-1765514883, sectionItemLabel(item), composer), composer, 196608, 30)
        }
    }
}
