/*
 * Holds composable bodies picked by kind, each called with a first argument, a Composer and a
 * flags number, and shared through named companion instances. Kinds 1 to 6 emit nothing. Kinds 0
 * and 7 to 9 pass a string to A0.c4_2.b together with fixed arguments.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.ui.AppDispatchers
import app.constants2.ConstantRegistry
import A0.*

class SectionItemLambda(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val unit = Unit
        when (this.kind) {
            0 -> {
                val comp = arg2 as Composer
                // The body skips only when bit 4 is set, bit 0 is clear and the composer is
                // skipping. Flags 16 gives 16 and 17 = 16 and may skip, while flags 17 gives 17
                // and always emits.
                if (((arg3 as Number).toInt() and 17) != 16 || !comp.skipping) {
                    // Kind 0 gets its text from StringResources using the composer. It passes 0L
                    // where kinds 7 to 9 pass a value consumed from a composition local.
                    A0.c4_2.b(StringResources.get(ConstantRegistry.actionLabel, comp), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131070)
                    return unit
                }
                comp.skipToGroupEnd()
                return unit
            }
            1 -> {
                // These kinds produce no output, and the check only lets an unchanged call skip
                // its group.
                if (((arg3 as Number).toInt() and 17) != 16 || !(arg2 as Composer).skipping) {
                    return unit
                }
                (arg2 as Composer).skipToGroupEnd()
                return unit
            }
            2 -> {
                if (((arg3 as Number).toInt() and 17) != 16 || !(arg2 as Composer).skipping) {
                    return unit
                }
                (arg2 as Composer).skipToGroupEnd()
                return unit
            }
            3 -> {
                if (((arg3 as Number).toInt() and 17) != 16 || !(arg2 as Composer).skipping) {
                    return unit
                }
                (arg2 as Composer).skipToGroupEnd()
                return unit
            }
            4 -> {
                if (((arg3 as Number).toInt() and 17) != 16 || !(arg2 as Composer).skipping) {
                    return unit
                }
                (arg2 as Composer).skipToGroupEnd()
                return unit
            }
            5 -> {
                if (((arg3 as Number).toInt() and 17) != 16 || !(arg2 as Composer).skipping) {
                    return unit
                }
                (arg2 as Composer).skipToGroupEnd()
                return unit
            }
            6 -> {
                if (((arg3 as Number).toInt() and 17) != 16 || !(arg2 as Composer).skipping) {
                    return unit
                }
                (arg2 as Composer).skipToGroupEnd()
                return unit
            }
            7 -> {
                val comp2 = arg2 as Composer
                if (((arg3 as Number).toInt() and 17) != 16 || !comp2.skipping) {
                    // consume reads the nearest provided value of the composition local passed to
                    // it, so this argument follows whatever value is provided above this point in
                    // the tree.
                    A0.c4_2.b(StringResources.get(ConstantRegistry.sectionLabel, comp2), null, (comp2.consume(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp2, 0, 0, 131066)
                    return unit
                }
                comp2.skipToGroupEnd()
                return unit
            }
            8 -> {
                val comp3 = arg2 as Composer
                if (((arg3 as Number).toInt() and 17) != 16 || !comp3.skipping) {
                    val sectionTitle = ConstantRegistry.sectionTitle
                    // Unlike kinds 0 and 7, the text comes from AppDispatchers.resolve without the
                    // composer. Kinds 8 and 9 differ only in the constant they resolve.
                    A0.c4_2.b(AppDispatchers.resolve(sectionTitle), null, (comp3.consume(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp3, 0, 0, 131066)
                    return unit
                }
                comp3.skipToGroupEnd()
                return unit
            }
            else -> {
                val comp4 = arg2 as Composer
                if (((arg3 as Number).toInt() and 17) != 16 || !comp4.skipping) {
                    val sectionSubtitle = ConstantRegistry.sectionSubtitle
                    A0.c4_2.b(AppDispatchers.resolve(sectionSubtitle), null, (comp4.consume(A0.W_2.a) as A0.U_2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp4, 0, 0, 131066)
                    return unit
                }
                comp4.skipToGroupEnd()
                return unit
            }
        }
    }

    // Each kind has one shared instance. The presets for kinds 1 to 6 all behave the same,
    // emitting nothing and only skipping their group when allowed.
    companion object {
        @JvmField
        val TEXT_BUTTON_LABEL = SectionItemLambda(0)

        @JvmField
        val APP_BAR_EMPTY = SectionItemLambda(1)

        @JvmField
        val EMPTY_LEADING = SectionItemLambda(2)

        @JvmField
        val EMPTY_TRAILING = SectionItemLambda(3)

        @JvmField
        val EMPTY_TITLE = SectionItemLambda(4)

        @JvmField
        val EMPTY_ACTIONS = SectionItemLambda(5)

        @JvmField
        val EMPTY_FOOTER = SectionItemLambda(6)

        @JvmField
        val SECTION_LABEL = SectionItemLambda(7)

        @JvmField
        val SECTION_TITLE = SectionItemLambda(8)

        @JvmField
        val SECTION_SUBTITLE = SectionItemLambda(9)
    }
}
