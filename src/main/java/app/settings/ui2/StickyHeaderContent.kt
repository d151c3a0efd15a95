/*
 * Sticky header for a lazy list. A StickyOffsetProvider shifts the header column, which is painted
 * opaque only while the remembered isStuck flag is true and a search or opened panel is active.
 * The derived state is created once, while the offset provider is rebuilt only when its inputs
 * change. Kind 0 emits the search header in one column, and any other kind nests it in an inner
 * column padded at the bottom. Nodes are opened and closed by hand, so each startReusableNode
 * needs its own endNode.
 */
package app.settings.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.player.LevelLambda
import app.ui.Dimens
import app.ui.PanelState
import app.ui.WindowMetrics
import A0.*
import m0.c
import m0.e

class StickyHeaderContent(
    val textState: MutableState<TextFieldValue>,
    val sheetState: State<PanelState>,
    val density: Dp,
    val state: LazyListState,
    val leadingState: MutableState<*>,
    val trailingState: MutableState<*>,
    val content: () -> Unit,
    val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * 0x81 is 129, so changed = 128 masks to 128 and may skip, while changed = 129 masks to 129
     * and always composes.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing to recompose when the inputs are unchanged and skipping is allowed
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            stickyHeaderBody(composer)
        }
    }

    private fun stickyHeaderBody(composer: Composer) {
        composer.startReplaceGroup(1849434622)
        var stuckState = composer.rememberedValue()
        // Created once for this group and kept across recompositions; state and kind are captured
        // at that moment, so changing either later does not rebuild it.
        if (stuckState == Composer.Empty) {
            stuckState = derivedStateOf(LevelLambda(state, if (kind == 0) 3 else 4))
            composer.updateRememberedValue(stuckState)
        }
        val isStuck = stuckState as State<Boolean>
        composer.endReplaceGroup()
        val zIndex = ZIndexElement()
        composer.startReplaceGroup(-1224400529)
        // The non-short-circuit or makes all three changed() calls run every time; each one
        // occupies a slot, and skipping some with || would shift the slots read afterwards.
        val inputsChanged = composer.changed(textState) or composer.changed(sheetState) or composer.changed(density.value)
        var offsetProvider = composer.rememberedValue()
        // Only text state, panel state or the dp value trigger a rebuild; state and kind stay as
        // first captured until one of those changes.
        if (inputsChanged || offsetProvider == Composer.Empty) {
            offsetProvider = StickyOffsetProvider(textState, state, density, sheetState, kind)
            composer.updateRememberedValue(offsetProvider)
        }
        composer.endReplaceGroup()
        // The lambda form of offset is evaluated during placement, so scrolling moves the header
        // without recomposing this function.
        val offsetModifier = zIndex.offset(offsetProvider as (Density) -> IntOffset)
        composer.startReplaceGroup(if (kind == 0) -474350488 else -678624577)
        // Stuck with empty text and a closed panel still stays transparent; both the stuck flag
        // and one of the two conditions are required.
        val background = if (isStuck.value &&
            (sheetState.value == PanelState.Opened || textState.value.text.length > 0)
        ) {
            (composer.consume(A0.W_2.a) as A0.U_2).b()
        } else {
            Color.Transparent
        }
        composer.endReplaceGroup()
        val headerModifier = offsetModifier.background(background, RectangleShape)

        // Column node holding the header
        val measurePolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeModifier = R0.a_2.d(composer, headerModifier)
        val nodeFactory = q1.j_2.b
        // createNode runs only while inserting; on later compositions the existing node is reused
        // through useNode.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        F0.b_2.z(composer, q1.j_2.g, measurePolicy)
        F0.b_2.z(composer, q1.j_2.f, localMap)
        val setKeyHash = q1.j_2.j
        // A0.Q_2.o runs only on insert or when the remembered value differs from keyHash, not on
        // every recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
        }
        F0.b_2.z(composer, q1.j_2.d, nodeModifier)
        A0.l0_2.e(null, 0L, 0.0f, 0.0f, composer, 0, 15)

        // Kind 0 closes its single node here; the other branch opens a second node and must close
        // both.
        if (kind == 0) {
            ListComposables.searchHeader(state, textState, leadingState, trailingState, content, composer, 3462)
            A0.l0_2.e(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            composer.endNode()
        } else {
            // Inner column padded by the window insets
            val insetsHolder = m0.c_2.e(composer)
            val insetsModifier = R0.a_2.b(Modifier, A0.w3(insetsHolder.e, 3))
            val bottomPadding = Dimens.bottomPadding
            // Bottom padding is Dimens.bottomPadding times WindowMetrics.scale, e.g. scale 2 and
            // bottomPadding 8 give 16; the other three edges get 0.
            val paddedModifier = m0.C0_2.a(
                insetsModifier,
                androidx.compose.foundation.layout.a_2.b(0.0f, 0.0f, 0.0f, WindowMetrics.scale(composer) * bottomPadding, 7),
            )
            val innerPolicy = m0.w_2.a(m0.l.c, R0.c_2.e0, composer, 0)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerModifier = R0.a_2.d(composer, paddedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            F0.b_2.z(composer, q1.j_2.g, innerPolicy)
            F0.b_2.z(composer, q1.j_2.f, innerLocalMap)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                A0.Q_2.o(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            F0.b_2.z(composer, q1.j_2.d, innerModifier)
            ListComposables.searchHeader(state, textState, leadingState, trailingState, content, composer, 3462)
            m0.d_2.d(composer, m0.d_2.s(m0.c_2.e(composer).c))
            // Inner node closes first, then the outer one, matching the two startReusableNode
            // calls.
            composer.endNode()
            composer.endNode()
        }
    }
}
