/*
 * Renders one of several screen fragments, chosen by index, as a composable lambda that takes a
 * receiver, a composer and changed flags. Most indices draw a text resolved from ConstantRegistry
 * through A0.c4_2.b. Index 8 and any index above 9 render ModalContent instead. The companion
 * holds one shared instance per index.
 */
package app.callbacks

import com.ixvinia.common.platform.CoreKt
import app.player.ResourceResolver
import app.constants2.ConstantRegistry
import F0.*
import A0.*

class ScreenButtonLambdas(val index: Int) : (Any, F0.o_2, Int) -> Unit {

    override fun invoke(receiver: Any, composer: F0.o_2, changed: Int) {
        val c = composer
        when (index) {
            0 -> {
                // When changed masked with 0x11 equals 16 and C() is true, only S() runs and
                // nothing is drawn; for example, changed 16 gives 16 and may skip, while changed
                // 17 gives 17 and always draws.
                if ((changed and 0x11) == 16 && c.C()) {
                    c.S()
                } else {
                    A0.c4_2.b(ResourceResolver.resolve(ConstantRegistry.termsText), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && c.C()) {
                    c.S()
                } else {
                    A0.c4_2.b(ResourceResolver.resolve(ConstantRegistry.privacyText), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && c.C()) {
                    c.S()
                } else {
                    A0.c4_2.b(ResourceResolver.resolve(ConstantRegistry.helpText), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && c.C()) {
                    c.S()
                } else {
                    A0.c4_2.b(ResourceResolver.resolve(ConstantRegistry.contactText), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && c.C()) {
                    c.S()
                } else {
                    // Unlike the earlier texts, this one passes c() of the A0.U_2 read through
                    // c.l(A0.W_2.a) as the third argument, with a different final argument.
                    A0.c4_2.b(ResourceResolver.resolve(ConstantRegistry.deleteText), null, (c.l(A0.W_2.a) as A0.U_2).c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131066)
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && c.C()) {
                    c.S()
                } else {
                    A0.c4_2.b(ResourceResolver.resolve(ConstantRegistry.databaseErrorText), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                }
            }
            // Index 6 draws nothing, even when it does not skip.
            6 -> {
                if ((changed and 0x11) == 16 && c.C()) {
                    c.S()
                }
            }
            7 -> {
                if ((changed and 0x11) == 16 && c.C()) {
                    c.S()
                } else {
                    // Index 7 and index 9 render the same text with the same arguments, including
                    // c_2.c(R0.n_2.b, 1f) and 48 as the first trailing flag.
                    A0.c4_2.b(ResourceResolver.resolve(ConstantRegistry.sectionItemText), androidx.compose.foundation.layout.c_2.c(R0.n_2.b, 1f), (c.l(A0.W_2.a) as A0.U_2).c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 48, 0, 131064)
                }
            }
            // Index 8 has no skip check and renders ModalContent with the current platform on
            // every call.
            8 -> ModalContent.render(CoreKt.currentPlatform(), false, c, 48)
            9 -> {
                if ((changed and 0x11) == 16 && c.C()) {
                    c.S()
                } else {
                    A0.c4_2.b(ResourceResolver.resolve(ConstantRegistry.sectionItemText), androidx.compose.foundation.layout.c_2.c(R0.n_2.b, 1f), (c.l(A0.W_2.a) as A0.U_2).c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 48, 0, 131064)
                }
            }
            else -> ModalContent.render(CoreKt.currentPlatform(), false, c, 48)
        }
    }

    // sectionItem and sectionItemPlain draw identically, as do showModalContent and
    // showModalDefault, because index 10 falls into the else branch.
    companion object {
        @JvmField val termsButton = ScreenButtonLambdas(0)
        @JvmField val privacyButton = ScreenButtonLambdas(1)
        @JvmField val helpButton = ScreenButtonLambdas(2)
        @JvmField val contactButton = ScreenButtonLambdas(3)
        @JvmField val deleteButton = ScreenButtonLambdas(4)
        @JvmField val errorDetails = ScreenButtonLambdas(5)
        @JvmField val emptyErrorDetails = ScreenButtonLambdas(6)
        @JvmField val sectionItem = ScreenButtonLambdas(7)
        @JvmField val sectionItemPlain = ScreenButtonLambdas(9)
        @JvmField val showModalContent = ScreenButtonLambdas(8)
        @JvmField val showModalDefault = ScreenButtonLambdas(10)
    }
}
