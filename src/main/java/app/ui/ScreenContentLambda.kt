/*
 * Holds composable bodies chosen by kind and shared through the companion's preset instances; each
 * is invoked with a Composer and a flags number. Every kind first checks whether it may skip: when
 * the low two flag bits equal 2 and the composer is skipping, it calls skipToGroupEnd, and
 * otherwise it emits. Kind 0 builds a layout node by hand and kinds 1 and 2 emit nothing. The
 * remaining kinds pass icons, labels and a value consumed from a composition local to helpers in
 * other packages.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.constants2.ConstantRegistry
import app.styles.ItemSpacing
import app.ui.common.GasPriceSourcesKt
import A0.*

class ScreenContentLambda(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val comp = composer as Composer
        when (this.kind) {
            0 -> {
                // Flags 2 with a skipping composer skip. Flags 3 gives 3 and 3 = 3, which is not
                // 2, so the content is emitted.
                if (((flags as Number).toInt() and 3) != 2 || !comp.skipping) {
                    val base: Modifier = Modifier
                    val boxModifier = base.fillMaxWidth(1.0f).height(72.dp).padding(bottom = ItemSpacing * 2)
                    // Box layout node holding a centered progress indicator
                    val measurePolicy = m0.q_2.d(R0.c_2.W, false)
                    val keyHash = comp.compoundKeyHash
                    val localMap = comp.currentCompositionLocalMap
                    val materialized = R0.a_2.d(comp, boxModifier)
                    val factory = q1.j_2.b
                    // The node must be opened before it is created or reused, and endNode closes
                    // it at the end. A new node is created only while the composer is inserting;
                    // otherwise the existing node is reused.
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    F0.b_2.z(comp, q1.j_2.g, measurePolicy)
                    F0.b_2.z(comp, q1.j_2.f, localMap)
                    val setKeyHash = q1.j_2.j
                    // The compound key hash is written only on first insertion or when the
                    // remembered value differs, so an unchanged recomposition skips that update.
                    if (comp.inserting || comp.rememberedValue() != keyHash) {
                        A0.Q_2.o(keyHash, comp, keyHash, setKeyHash)
                    }
                    F0.b_2.z(comp, q1.j_2.d, materialized)
                    // This call is emitted between node setup and endNode, so its output becomes a
                    // child of the node just built.
                    A0.c2_2.b(base.size(36.dp).padding(4.dp), (comp.consume(A0.W_2.a) as A0.U_2).i(), 3f, 0L, 0, comp, 390)
                    comp.endNode()
                    return Unit
                }
                comp.skipToGroupEnd()
                return Unit
            }
            1 -> {
                // Kinds 1 and 2 emit nothing when they run, but they still skip their group when
                // the flags and composer allow it.
                if (((flags as Number).toInt() and 3) != 2 || !comp.skipping) {
                    return Unit
                }
                comp.skipToGroupEnd()
                return Unit
            }
            2 -> {
                if (((flags as Number).toInt() and 3) != 2 || !comp.skipping) {
                    return Unit
                }
                comp.skipToGroupEnd()
                return Unit
            }
            3 -> {
                if (((flags as Number).toInt() and 3) != 2 || !comp.skipping) {
                    // Kinds 3 and 4 make the same call with the same arguments, so both presets
                    // produce the same output.
                    GasPriceSourcesKt.progressIndicator(null, 0.0f, (comp.consume(A0.W_2.a) as A0.U_2).g(), comp, 0, 3)
                    return Unit
                }
                comp.skipToGroupEnd()
                return Unit
            }
            4 -> {
                if (((flags as Number).toInt() and 3) != 2 || !comp.skipping) {
                    GasPriceSourcesKt.progressIndicator(null, 0.0f, (comp.consume(A0.W_2.a) as A0.U_2).g(), comp, 0, 3)
                    return Unit
                }
                comp.skipToGroupEnd()
                return Unit
            }
            5 -> {
                if (((flags as Number).toInt() and 3) != 2 || !comp.skipping) {
                    A0.d1_2.a(AppConnectionMode.of(ConstantRegistry.actionIcon, comp), StringResources.get(ConstantRegistry.actionLabel, comp), null, (comp.consume(A0.W_2.a) as A0.U_2).g(), comp, 0, 4)
                    return Unit
                }
                comp.skipToGroupEnd()
                return Unit
            }
            6 -> {
                if (((flags as Number).toInt() and 3) != 2 || !comp.skipping) {
                    // Kind 6 differs from kind 7 in its label constant, a 10 dp padding modifier
                    // and its integer arguments. Kind 5 uses the action icon and action label
                    // instead.
                    val of = AppConnectionMode.of(ConstantRegistry.sectionIcon, comp)
                    val b = StringResources.get(ConstantRegistry.sectionIconLabel, comp)
                    val tint = (comp.consume(A0.W_2.a) as A0.U_2).g()
                    A0.d1_2.a(of, b, Modifier.padding(10.dp), tint, comp, 384, 0)
                    return Unit
                }
                comp.skipToGroupEnd()
                return Unit
            }
            else -> {
                if (((flags as Number).toInt() and 3) != 2 || !comp.skipping) {
                    A0.d1_2.a(AppConnectionMode.of(ConstantRegistry.sectionIcon, comp), StringResources.get(ConstantRegistry.sectionIconAltLabel, comp), null, (comp.consume(A0.W_2.a) as A0.U_2).g(), comp, 0, 4)
                    return Unit
                }
                comp.skipToGroupEnd()
                return Unit
            }
        }
    }

    // Each kind has one shared instance, so every caller that reads these fields gets the same
    // object each time.
    companion object {
        @JvmField
        val LOADING = ScreenContentLambda(0)

        @JvmField
        val EMPTY = ScreenContentLambda(1)

        @JvmField
        val EMPTY_ALT = ScreenContentLambda(2)

        @JvmField
        val PROGRESS = ScreenContentLambda(3)

        @JvmField
        val PROGRESS_ALT = ScreenContentLambda(4)

        @JvmField
        val ACTION_ICON = ScreenContentLambda(5)

        @JvmField
        val PADDED_ICON = ScreenContentLambda(6)

        @JvmField
        val SECTION_ICON = ScreenContentLambda(7)
    }
}
