/*
 * Puts five two-argument callbacks in one class, and kind picks which one runs. Kinds 0 to 3 draw
 * through the composer passed as p1: three show an icon and one shows the modal view. Every other
 * kind ignores p1 and encodes p2 as nullable SavedScreenState JSON with the shared JsonConfig
 * instance. The companion builds one shared instance per kind and gives four of them a second
 * name.
 */
package app.settings.ui2

import app.constants2.ConstantRegistry
import app.model.JsonConfig
import app.model.SavedScreenState
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import F0.*
import A0.*

class SettingsLambdas(private val kind: Int) : Function2<Any?, Any?, Any?> {
    // Kinds 0 to 3 return Unit, while the fallback returns the encoded String, so a caller has to
    // know the kind to use the result.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as F0.o_2
                // The test keeps only the low two bits of p2: with 6 the masked value is 2, so
                // when composer.C() is true S() runs instead of drawing; with masked values 0, 1
                // or 3 the icon is drawn every time.
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.trailingIcon, composer), null, null, (composer.l(A0.W_2.a) as A0.U_2).c(), composer, 48, 4)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Same flag test as kind 0, but the else branch hands drawing to
                    // SettingsModals.modalView with 0 as its first argument.
                    SettingsModals.modalView(0, composer)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.secondaryIcon, composer), null, null, (composer.l(A0.W_2.a) as A0.U_2).g(), composer, 48, 4)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Unlike kinds 0 and 2, this passes 0L rather than a value read through
                    // composer.l(A0.W_2.a), and 12 rather than 4 as the last argument.
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.plainIcon, composer), null, null, 0L, composer, 48, 12)
                }
                return Unit
            }
            else -> {
                // Any kind above 3 lands here, as do negative kinds. p2 must be a SavedScreenState
                // or null: the unchecked cast lets any other type reach the serializer, and
                // encoding then fails at runtime.
                val json: Json = JsonConfig.json
                @Suppress("UNCHECKED_CAST")
                return json.encodeToString(SavedScreenState.serializer().nullable as SerializationStrategy<Any?>, p2)
            }
        }
    }

    companion object {
        @JvmField val trailingIconContent = SettingsLambdas(0)
        @JvmField val modalContent = SettingsLambdas(1)
        @JvmField val secondaryIconContent = SettingsLambdas(2)
        @JvmField val plainIconContent = SettingsLambdas(3)
        @JvmField val saveState = SettingsLambdas(4)
        // The names that ProfileComposables and ChatComposables read.
        @JvmField val settingsPreviewOne = trailingIconContent
        @JvmField val settingsPreviewTwo = modalContent
        @JvmField val settingsPreviewThree = secondaryIconContent
        @JvmField val settingsPreviewFour = plainIconContent
    }
}
