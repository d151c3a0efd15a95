/*
 * Draws one reaction button: a square box, 56 dp per side times scale, that reacts to click and
 * long-click and holds a 36 dp-times-scale icon. The click lambda is a remembered
 * ReactionClickAction built from selected, onSelect and onDeselect. The long-click handler is
 * remembered apart, keyed only on onLongClick. While selected, the icon comes from
 * ConstantRegistry.selectedIcon instead of the given one. The tint comes from one of three colours
 * read from a composition local, picked by highlighted, then enabled. Every startReplaceGroup and
 * startReusableNode has a matching end on the same path.
 */
package app.chat.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.constants2.ConstantRegistry
import app.player.FileUtils
import app.ui.AppDispatchers
import A0.*

class ReactionButtonContent(
    private val scale: Float,
    private val onLongClick: () -> Unit,
    private val selected: Boolean,
    private val onSelect: () -> Unit,
    private val onDeselect: () -> Unit,
    private val icon: G7.a_2,
    private val highlighted: Boolean,
    private val enabled: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if (flags and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val mod = Modifier
            // Both sides use 56 dp multiplied by scale, so for example scale 0.5 yields a 28 dp
            // square.
            val size = AppDispatchers.dp(K.e_2.H(56), composer)
            val boxMod = androidx.compose.foundation.layout.c_2.a(
                mod,
                size * scale,
                AppDispatchers.dp(K.e_2.H(56), composer) * scale
            )

            // Replace-group keys must stay fixed between recompositions so the remembered slot
            // inside is found again in the same place.
            composer.startReplaceGroup(-1746271574)
            // The non-short-circuit or makes all three changed() calls run every time, which keeps
            // the composer's slot reads in step.
            val clickChanged = composer.changed(selected) or composer.changed(onSelect) or composer.changed(onDeselect)
            var clickAction = composer.rememberedValue()
            // The cached lambda is reused unless an input changed or nothing has been stored yet,
            // which the Composer.Empty sentinel marks.
            if (clickChanged || clickAction == Composer.Empty) {
                clickAction = ReactionClickAction(1, onSelect, onDeselect, selected)
                composer.updateRememberedValue(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickAction as () -> Unit
            composer.endReplaceGroup()

            val actualMod = androidx.compose.foundation.a_2.i(boxMod, false, onLongClick, onClick, 111)

            composer.startReplaceGroup(5004770)
            val longClickChanged = composer.changed(onLongClick)
            var longClickAction = composer.rememberedValue()
            // The long-click callback is rebuilt only when onLongClick itself changes.
            if (longClickChanged || longClickAction == Composer.Empty) {
                longClickAction = CallbackAction(onLongClick, 14)
                composer.updateRememberedValue(longClickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val longClickHandler = longClickAction as () -> Unit
            composer.endReplaceGroup()
            FileUtils.attachHandler(actualMod, longClickHandler)

            // Box node: measure policy, locals, key hash and modifier
            val measurePolicy = m0.q_2.d(R0.c_2.W, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeMod = R0.a_2.d(composer, actualMod)
            val factory = q1.j_2.b
            // On first insertion a new node is created from the factory. Later passes reuse the
            // existing node and only update what changed.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            F0.b_2.z(composer, q1.j_2.g, measurePolicy)
            F0.b_2.z(composer, q1.j_2.f, localMap)
            val setKeyHash = q1.j_2.j
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a redundant update each pass.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
            }
            F0.b_2.z(composer, q1.j_2.d, nodeMod)

            val iconResource: G7.a_2
            // Separate group keys for the two branches keep each branch's painter state apart when
            // selected flips.
            if (selected) {
                composer.startReplaceGroup(-299668396)
                iconResource = ConstantRegistry.selectedIcon
            } else {
                composer.startReplaceGroup(-299666881)
                iconResource = icon
            }
            val painter = O8.b_2.K(iconResource, composer)
            composer.endReplaceGroup()

            val iconMod = androidx.compose.foundation.layout.c_2.m(mod, AppDispatchers.dp(K.e_2.H(36), composer) * scale)
            val tint: Long
            // Highlighted is checked first, so a button that is both highlighted and disabled gets
            // the highlighted tint.
            if (highlighted) {
                composer.startReplaceGroup(-299661809)
                tint = (composer.consume(A0.W_2.a) as A0.U_2).c()
            } else if (!enabled) {
                composer.startReplaceGroup(-299660333)
                tint = (composer.consume(A0.W_2.a) as A0.U_2).i()
            } else {
                composer.startReplaceGroup(-299659181)
                tint = (composer.consume(A0.W_2.a) as A0.U_2).e()
            }
            composer.endReplaceGroup()

            // The icon is drawn with no content description, sized 36 dp times scale inside the
            // box.
            A0.d1_2.a(painter, null, iconMod, tint, composer, 48, 0)
            // This closes the node opened by startReusableNode, after its child icon has been
            // emitted.
            composer.endNode()
        }
    }
}
