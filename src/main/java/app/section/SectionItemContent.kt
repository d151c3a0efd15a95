// The file facade keeps the name that Java callers use (app.section.IconLambda reads
// SectionItemContent.ITEM_n as fields).
@file:JvmName("SectionItemContent")

package app.section

import A0.U_2
import A0.W_2
import A0.c4_2
import A0.d1_2
import F0.X0_2
import app.constants2.ConstantRegistry
import app.server.ComposeWidgets
import m0.a
import m0.r0_2
import F0.*
import A0.*

// Row content: leading icon, spacer, weighted label and a trailing icon.
@JvmField
val ITEM_0: (r0_2, F0.o_2, Int) -> Unit = { row, composer, changed ->
    var dirty = changed
    if ((changed and 6) == 0) {
        // Bits 1 and 2 of changed (mask 6) are set here only when both are clear: composer.h(row)
        // true adds 4, false adds 2, so changed 16 becomes 20 or 18.
        dirty = dirty or (if (composer.h(row)) 4 else 2)
    }
    if ((dirty and 19) == 18 && composer.C()) {
        // Reaching composer.S() needs dirty masked with 19 to equal 18 and composer.C() to be
        // true. From the example, 18 qualifies and 20 masks to 16, so the row is drawn.
        composer.S()
    } else {
        // Each row reads W_2.a through composer.l and casts the result to U_2, so that read must
        // yield a U_2 or the row throws.
        val painter: d1.b_2 = O8.b_2.K(ConstantRegistry.generalIcon, composer)
        val colors: X0_2 = W_2.a
        d1_2.a(painter, null, null, (composer.l(colors) as U_2).i(), composer, 48, 4)
        // ComposeWidgets.itemSpacer(6, 0, composer, false) sits between icon and label in all six
        // rows.
        ComposeWidgets.itemSpacer(6, 0, composer, false)
        // All rows place the label with row.a(R0.n_2.b, 1.0f, true), so only the icon, the text
        // resource and the U_2 colour getters vary between them.
        val label = W3.a_2.X(ConstantRegistry.generalLabel, composer)
        val color = (composer.l(colors) as U_2).d()
        c4_2.b(label, row.a(R0.n_2.b, 1.0f, true), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 0, 0, 131064)
        // The trailing chevron gets the same U_2.i() value as the leading icon in this row.
        d1_2.a(O8.b_2.K(ConstantRegistry.chevronRightIcon, composer), null, null, (composer.l(colors) as U_2).i(),
            composer, 48, 4)
    }
}

// Row content without a trailing icon; icon and label share one colour.
@JvmField
val ITEM_1: (r0_2, F0.o_2, Int) -> Unit = { row, composer, changed ->
    var dirty = changed
    if ((changed and 6) == 0) {
        // The bit logic is the same as in ITEM_0: changed 0 with composer.h(row) false gives dirty
        // 2, which masks to 2 rather than 18, so the row is drawn.
        dirty = dirty or (if (composer.h(row)) 4 else 2)
    }
    if ((dirty and 19) == 18 && composer.C()) {
        composer.S()
    } else {
        val painter: d1.b_2 = O8.b_2.K(ConstantRegistry.infoIcon, composer)
        val colors: X0_2 = W_2.a
        // Icon and label both take U_2.c() here, whereas ITEM_0 gives the icon i() and the label
        // d().
        d1_2.a(painter, null, null, (composer.l(colors) as U_2).c(), composer, 48, 4)
        ComposeWidgets.itemSpacer(6, 0, composer, false)
        val label = W3.a_2.X(ConstantRegistry.infoLabel, composer)
        val color = (composer.l(colors) as U_2).c()
        c4_2.b(label, row.a(R0.n_2.b, 1.0f, true), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 0, 0, 131064)
    }
}

/**
 * Same layout as ITEM_0, with globe resources. Here the leading icon takes U_2.d(), the label's
 * value, while the trailing chevron keeps i().
 */
@JvmField
val ITEM_5: (r0_2, F0.o_2, Int) -> Unit = { row, composer, changed ->
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.h(row)) 4 else 2)
    }
    if ((dirty and 19) == 18 && composer.C()) {
        composer.S()
    } else {
        val painter: d1.b_2 = O8.b_2.K(ConstantRegistry.globeIcon, composer)
        val colors: X0_2 = W_2.a
        d1_2.a(painter, null, null, (composer.l(colors) as U_2).d(), composer, 48, 4)
        ComposeWidgets.itemSpacer(6, 0, composer, false)
        val label = W3.a_2.X(ConstantRegistry.globeLabel, composer)
        val color = (composer.l(colors) as U_2).d()
        c4_2.b(label, row.a(R0.n_2.b, 1.0f, true), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 0, 0, 131064)
        d1_2.a(O8.b_2.K(ConstantRegistry.chevronRightIcon, composer), null, null, (composer.l(colors) as U_2).i(),
            composer, 48, 4)
    }
}

/**
 * List row: listIcon and listLabel in the ITEM_0 layout, with the icon on i(), the label on d()
 * and a trailing chevron.
 */
@JvmField
val ITEM_2: (r0_2, F0.o_2, Int) -> Unit = { row, composer, changed ->
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.h(row)) 4 else 2)
    }
    if ((dirty and 19) == 18 && composer.C()) {
        composer.S()
    } else {
        val painter: d1.b_2 = O8.b_2.K(ConstantRegistry.listIcon, composer)
        val colors: X0_2 = W_2.a
        d1_2.a(painter, null, null, (composer.l(colors) as U_2).i(), composer, 48, 4)
        ComposeWidgets.itemSpacer(6, 0, composer, false)
        val label = W3.a_2.X(ConstantRegistry.listLabel, composer)
        val color = (composer.l(colors) as U_2).d()
        c4_2.b(label, row.a(R0.n_2.b, 1.0f, true), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 0, 0, 131064)
        d1_2.a(O8.b_2.K(ConstantRegistry.chevronRightIcon, composer), null, null, (composer.l(colors) as U_2).i(),
            composer, 48, 4)
    }
}

/**
 * Lock row, identical to ITEM_2 apart from lockIcon and lockLabel.
 */
@JvmField
val ITEM_3: (r0_2, F0.o_2, Int) -> Unit = { row, composer, changed ->
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.h(row)) 4 else 2)
    }
    if ((dirty and 19) == 18 && composer.C()) {
        composer.S()
    } else {
        val painter: d1.b_2 = O8.b_2.K(ConstantRegistry.lockIcon, composer)
        val colors: X0_2 = W_2.a
        d1_2.a(painter, null, null, (composer.l(colors) as U_2).i(), composer, 48, 4)
        ComposeWidgets.itemSpacer(6, 0, composer, false)
        val label = W3.a_2.X(ConstantRegistry.lockLabel, composer)
        val color = (composer.l(colors) as U_2).d()
        c4_2.b(label, row.a(R0.n_2.b, 1.0f, true), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 0, 0, 131064)
        d1_2.a(O8.b_2.K(ConstantRegistry.chevronRightIcon, composer), null, null, (composer.l(colors) as U_2).i(),
            composer, 48, 4)
    }
}

/**
 * Shield row in the ITEM_1 form: it has no trailing icon, and icon and label are both given
 * U_2.c().
 */
@JvmField
val ITEM_4: (r0_2, F0.o_2, Int) -> Unit = { row, composer, changed ->
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = dirty or (if (composer.h(row)) 4 else 2)
    }
    if ((dirty and 19) == 18 && composer.C()) {
        composer.S()
    } else {
        val painter: d1.b_2 = O8.b_2.K(ConstantRegistry.shieldIcon, composer)
        val colors: X0_2 = W_2.a
        d1_2.a(painter, null, null, (composer.l(colors) as U_2).c(), composer, 48, 4)
        ComposeWidgets.itemSpacer(6, 0, composer, false)
        val label = W3.a_2.X(ConstantRegistry.shieldLabel, composer)
        val color = (composer.l(colors) as U_2).c()
        c4_2.b(label, row.a(R0.n_2.b, 1.0f, true), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 0, 0, 131064)
    }
}
