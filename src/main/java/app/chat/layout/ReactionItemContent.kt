/*
 * Renders a reaction's image inside a shaped frame that handles click, long-click and press. A
 * painter with a known size of at most 4320 px on each side is drawn directly and uses the
 * caller's onClick. An unspecified or larger size builds a Box instead, holding
 * ChatReactions.imageOverlay plus a 30-unit fallback icon, where a plain click runs a remembered
 * IdleAction. Both branches choose the same width rule and share one expanded state. The
 * long-click, the attached handler and the press callback each toggle expanded through a
 * StateToggleAction remembered with its own integer. Pressing is turned off in selection mode.
 */
package app.chat.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import app.actions.ContentAction
import app.constants2.ConstantRegistry
import app.handlers.IdleAction
import app.layout.ImageSizes
import app.media.ChatReactions
import app.media.ModifierShapes
import app.model.ReactionEvent
import app.player.FileUtils
import app.selection.SelectionEvents
import app.sync.StateToggleAction
import A0.*
import o1.d
import o1.z

class ReactionItemContent(
    private val imageUrl: String,
    private val item: ReactionEvent,
    private val shape: u0.f_2,
    private val expanded: MutableState<Boolean>,
    private val selectionMode: Boolean,
    private val pressState: MutableState<Boolean>
) : (Painter, () -> Unit, Composer, Int) -> Unit {
    override fun invoke(
        painter: Painter,
        onClick: () -> Unit,
        composer: Composer,
        flags: Int
    ) {
        val content = item.content
        // Keeps bits 1 to 3 of flags and moves bits 4 to 6 up into bits 10 to 12. For example, 10
        // stays 10, and 112 becomes 0 | 7168 = 7168.
        val imageFlags = flags and 0xe or (flags shl 6 and 0x1c00)
        composer.startReplaceGroup(-881824521)
        // This is tested before any width or height comparison, so an unspecified size always goes
        // to the fallback branch.
        val unspecified = painter.intrinsicSize == Size.Unspecified
        val description = ConstantRegistry.reactionImageDescription
        val empty = Composer.Empty
        val mod = Modifier
        // Images with a known size up to 4320 px are drawn directly, others get the fallback overlay
        if (!unspecified && painter.intrinsicSize.width <= 4320.0f && painter.intrinsicSize.height <= 4320.0f) {
            composer.startReplaceGroup(1880903807)
            val contentDescription = W3.a_2.X(description, composer)
            composer.startReplaceGroup(-1324794920)
            // An image at least about as tall as it is wide gets 75% of the maximum image width.
            // For example, 1000×1000 gives 970 <= 1000, so it takes the 75% width, while 1000×900
            // gives 970 > 900, so it takes the default width.
            val width = if (painter.intrinsicSize.width * 0.97 <= painter.intrinsicSize.height) {
                ChatReactions.maxImageWidth(composer) * 0.75f
            } else {
                ImageSizes.defaultWidth
            }
            composer.endReplaceGroup()
            // The width is applied first and then the shape, so the shape clips the already-sized
            // box.
            val sizedMod = ModifierShapes.applyShape(androidx.compose.foundation.layout.c_2.q(mod, width), shape)

            // The same group key is used for several remember blocks. That is allowed because each
            // block is its own closed group in sequence.
            composer.startReplaceGroup(5004770)
            val longClickChanged = composer.changed(expanded)
            var longClickAction = composer.rememberedValue()
            // The toggle lambda is rebuilt only when the expanded state object changes, and
            // otherwise the stored one is reused.
            if (longClickChanged || longClickAction == empty) {
                longClickAction = StateToggleAction(expanded, 10)
                composer.updateRememberedValue(longClickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onLongClick = longClickAction as () -> Unit
            composer.endReplaceGroup()
            // In this branch the caller-supplied onClick is the plain click, and the toggle is the
            // long-click.
            val clickableMod = androidx.compose.foundation.a_2.i(sizedMod, false, onLongClick, onClick, 111)

            composer.startReplaceGroup(5004770)
            val handlerChanged = composer.changed(expanded)
            var handlerAction = composer.rememberedValue()
            if (handlerChanged || handlerAction == empty) {
                handlerAction = StateToggleAction(expanded, 11)
                composer.updateRememberedValue(handlerAction)
            }
            @Suppress("UNCHECKED_CAST")
            val handler = handlerAction as () -> Unit
            composer.endReplaceGroup()
            // A second toggle on the same expanded state is attached to the clickable modifier.
            FileUtils.attachHandler(clickableMod, handler)

            // In selection mode pressing is switched off, so only selection handling applies.
            val pressEnabled = !selectionMode
            // The current selection value is read each composition and passed to pressable along
            // with pressState.
            val selection = F0.b_2.m(SelectionEvents.state, composer, 0)
            composer.startReplaceGroup(5004770)
            val pressChanged = composer.changed(expanded)
            var pressAction = composer.rememberedValue()
            if (pressChanged || pressAction == empty) {
                pressAction = StateToggleAction(expanded, 12)
                composer.updateRememberedValue(pressAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onPress = pressAction as () -> Unit
            composer.endReplaceGroup()
            // The fifth argument switches on selectionMode. Only the low painter bits of
            // imageFlags are passed on.
            L4.g_2.l(
                painter,
                contentDescription,
                FileUtils.pressable(clickableMod, pressEnabled, pressState, selection, onPress, composer, 384),
                null,
                if (selectionMode) o1.i_2.a else o1.i_2.c,
                0.0f,
                null,
                composer,
                imageFlags and 0xe,
                104
            )
            // This closes the 1880903807 group so the outer group can end cleanly after either
            // branch.
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1881628339)
            composer.startReplaceGroup(-1324775291)
            // Unlike the first branch, this one must guard against Size.Unspecified, because
            // unspecified painters arrive here too.
            val width = if (painter.intrinsicSize != Size.Unspecified &&
                painter.intrinsicSize.width * 0.97 <= painter.intrinsicSize.height
            ) {
                ChatReactions.maxImageWidth(composer) * 0.75f
            } else {
                ImageSizes.defaultWidth
            }
            composer.endReplaceGroup()
            val sizedMod = ModifierShapes.applyShape(androidx.compose.foundation.layout.c_2.q(mod, width), shape)

            composer.startReplaceGroup(5004770)
            val longClickChanged = composer.changed(expanded)
            var longClickAction = composer.rememberedValue()
            if (longClickChanged || longClickAction == empty) {
                longClickAction = StateToggleAction(expanded, 13)
                composer.updateRememberedValue(longClickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onLongClick = longClickAction as () -> Unit
            // The idle click is stored only when the slot is empty and no input is checked, so it
            // is built once and kept for the life of this slot.
            var idleAction = A0.Q_2.f(1849434622, composer, false)
            if (idleAction == empty) {
                idleAction = IdleAction(12)
                composer.updateRememberedValue(idleAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onIdleClick = idleAction as () -> Unit
            composer.endReplaceGroup()
            // Here the caller's onClick is not used, and a plain click runs the remembered
            // IdleAction.
            val clickableMod = androidx.compose.foundation.a_2.i(sizedMod, false, onLongClick, onIdleClick, 111)

            composer.startReplaceGroup(5004770)
            val handlerChanged = composer.changed(expanded)
            var handlerAction = composer.rememberedValue()
            if (handlerChanged || handlerAction == empty) {
                handlerAction = StateToggleAction(expanded, 14)
                composer.updateRememberedValue(handlerAction)
            }
            @Suppress("UNCHECKED_CAST")
            val handler = handlerAction as () -> Unit
            composer.endReplaceGroup()
            FileUtils.attachHandler(clickableMod, handler)

            val pressEnabled = !selectionMode
            val selection = F0.b_2.m(SelectionEvents.state, composer, 0)
            composer.startReplaceGroup(5004770)
            val pressChanged = composer.changed(expanded)
            var pressAction = composer.rememberedValue()
            if (pressChanged || pressAction == empty) {
                pressAction = StateToggleAction(expanded, 15)
                composer.updateRememberedValue(pressAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onPress = pressAction as () -> Unit
            composer.endReplaceGroup()
            // The box modifier carries size, shape, click, long-click and press handling onto the
            // Box node built below.
            val boxMod = FileUtils.pressable(clickableMod, pressEnabled, pressState, selection, onPress, composer, 384)

            // Box node: measure policy, locals, key hash and modifier
            val measurePolicy = m0.q_2.d(R0.c_2.W, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeMod = R0.a_2.d(composer, boxMod)
            val factory = q1.j_2.b
            // Same node pattern as elsewhere: create on insert, reuse otherwise, then set the
            // measure policy, locals, key hash and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            F0.b_2.z(composer, q1.j_2.g, measurePolicy)
            F0.b_2.z(composer, q1.j_2.f, localMap)
            val setKeyHash = q1.j_2.j
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                A0.Q_2.o(keyHash, composer, keyHash, setKeyHash)
            }
            F0.b_2.z(composer, q1.j_2.d, nodeMod)

            // The image for the overlay comes from imageUrl, not from the painter passed in.
            val image = FileUtils.imageOf(imageUrl)
            composer.startReplaceGroup(5004770)
            // changedInstance compares by reference, so ContentAction is rebuilt only when a
            // different content object arrives.
            val contentChanged = composer.changedInstance(content)
            var contentAction = composer.rememberedValue()
            if (contentChanged || contentAction == empty) {
                contentAction = ContentAction(content, 24)
                composer.updateRememberedValue(contentAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onContent = contentAction as () -> Unit
            composer.endReplaceGroup()
            // The overlay gets the same expanded and pressState holders, so it reflects the
            // toggles and presses made on the frame.
            ChatReactions.imageOverlay(shape, expanded, selectionMode, pressState, image, onContent, composer)
            // The fallback icon is drawn on top at size 30, with its tint taken from the
            // composition local.
            A0.d1_2.a(
                O8.b_2.K(ConstantRegistry.fallbackIcon, composer),
                W3.a_2.X(description, composer),
                androidx.compose.foundation.layout.c_2.m(mod, 30f),
                (composer.consume(A0.W_2.a) as A0.U_2).g(),
                composer,
                384,
                0
            )
            composer.endNode()
            // This closes the 1881628339 group. endNode above must come first because the Box node
            // was opened inside this group.
            composer.endReplaceGroup()
        }
        // This closes the -881824521 group opened at the start. Both branches balance their own
        // groups before reaching it.
        composer.endReplaceGroup()
    }
}
