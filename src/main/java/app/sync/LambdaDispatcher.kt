/*
 * One two-argument function class stands in for ten lambdas, picked by kind through the named
 * companion instances. Kinds 0 to 5 take a composer and an int of change flags, then either skip
 * or pass a drawable to A0.d1_2.a. They differ only in drawable, description and whether c() or
 * g() is read from the U_2 value at A0.W_2.a. Kinds 6 to 9 take a SaverScope and a value and
 * return it as a JSON string from JsonConfig.json: kinds 6 and 7 use Account, and any other kind
 * uses nullable AdmissionData.
 */
package app.sync

import androidx.compose.runtime.saveable.SaverScope
import app.constants2.ConstantRegistry
import app.model.Account
import app.model.AdmissionData
import app.model.JsonConfig
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import F0.*
import A0.*

class LambdaDispatcher(val kind: Int) : (Any?, Any?) -> Any? {
    // Each branch casts p1 before doing anything else, so a wrong argument type throws
    // ClassCastException before any drawing or encoding.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as F0.o_2
                // Skip the icon when nothing changed and the composer allows skipping
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    // For example, p2 = 6 gives 6 and 3 = 2, so skipping is tried; p2 = 7 gives 3,
                    // so the icon is drawn. Only the low two bits matter.
                    composer.S()
                } else {
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.tintedIconDrawable, composer), null, null, (composer.l(A0.W_2.a) as A0.U_2).c(), composer, 48, 4)
                }
                return Unit
            }
            // Same as kind 0.
            1 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.tintedIconDrawable, composer), null, null, (composer.l(A0.W_2.a) as A0.U_2).c(), composer, 48, 4)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Unlike kinds 0, 1 and 5, this passes a description from W3.a_2.X, reads g()
                    // and passes 0 instead of 48.
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.labeledIconDrawable, composer), W3.a_2.X(ConstantRegistry.labeledIconDescription, composer), null, (composer.l(A0.W_2.a) as A0.U_2).g(), composer, 0, 4)
                }
                return Unit
            }
            // Same as kind 2.
            3 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.labeledIconDrawable, composer), W3.a_2.X(ConstantRegistry.labeledIconDescription, composer), null, (composer.l(A0.W_2.a) as A0.U_2).g(), composer, 0, 4)
                }
                return Unit
            }
            // Same as kind 2.
            4 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.labeledIconDrawable, composer), W3.a_2.X(ConstantRegistry.labeledIconDescription, composer), null, (composer.l(A0.W_2.a) as A0.U_2).g(), composer, 0, 4)
                }
                return Unit
            }
            5 -> {
                val composer = p1 as F0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // Uses the secondary drawable with g() and 48, and passes no description.
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.secondaryTintIconDrawable, composer), null, null, (composer.l(A0.W_2.a) as A0.U_2).g(), composer, 48, 4)
                }
                return Unit
            }
            6 -> {
                p1 as SaverScope
                // p1 is only checked as a SaverScope; p2 must fit Account's serializer.
                return JsonConfig.json.encodeToString(Account.serializer() as SerializationStrategy<Any?>, p2)
            }
            7 -> {
                p1 as SaverScope
                return JsonConfig.json.encodeToString(Account.serializer() as SerializationStrategy<Any?>, p2)
            }
            8 -> {
                p1 as SaverScope
                // nullable lets a null p2 encode as JSON null instead of failing.
                return JsonConfig.json.encodeToString(AdmissionData.serializer().nullable as SerializationStrategy<Any?>, p2)
            }
            else -> {
                // Kind 9 ends here, and so does any kind above 9 or below 0.
                p1 as SaverScope
                return JsonConfig.json.encodeToString(AdmissionData.serializer().nullable as SerializationStrategy<Any?>, p2)
            }
        }
    }

    // Ten shared instances, one for each kind from 0 to 9; @JvmField exposes each one as a static
    // field to Java callers.
    companion object {
        @JvmField
        val tintedIcon: LambdaDispatcher = LambdaDispatcher(0)
        @JvmField
        val tintedIconAlt: LambdaDispatcher = LambdaDispatcher(1)
        @JvmField
        val labeledIcon: LambdaDispatcher = LambdaDispatcher(2)
        @JvmField
        val labeledIconAlt: LambdaDispatcher = LambdaDispatcher(3)
        @JvmField
        val labeledIconExtra: LambdaDispatcher = LambdaDispatcher(4)
        @JvmField
        val secondaryTintIcon: LambdaDispatcher = LambdaDispatcher(5)
        @JvmField
        val accountSaver: LambdaDispatcher = LambdaDispatcher(6)
        @JvmField
        val accountSaverAlt: LambdaDispatcher = LambdaDispatcher(7)
        @JvmField
        val admissionSaver: LambdaDispatcher = LambdaDispatcher(8)
        @JvmField
        val admissionSaverAlt: LambdaDispatcher = LambdaDispatcher(9)
    }
}
