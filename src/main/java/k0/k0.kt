/*
 * Gives Compose foundation's interaction classes short aliases, exposes the start interaction that
 * each ending interaction carries, and wraps the two ways of emitting into a
 * MutableInteractionSource. A tracker can pair an end event such as a release or an exit with its
 * start by comparing that start to the one it recorded when the start arrived. Each extension only
 * forwards to the library member, so its behaviour is the library's.
 */
@file:Suppress("unused", "ClassName")

package k0

// k0 = androidx.compose.foundation.interaction. Class names follow the sorted library names
// (DragInteraction.Cancel/Start/Stop = a/b/c, FocusInteraction.Focus/Unfocus = d/e,
// HoverInteraction.Enter/Exit = h/i, PressInteraction.Cancel/Press/Release = m/n/o).

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

typealias a_2 = DragInteraction.Cancel
typealias b_2 = DragInteraction.Start
typealias c_2 = DragInteraction.Stop
typealias d_2 = FocusInteraction.Focus
typealias e_2 = FocusInteraction.Unfocus
typealias h_2 = HoverInteraction.Enter
typealias i_2 = HoverInteraction.Exit
typealias k_2 = Interaction
typealias l = MutableInteractionSource
typealias m = PressInteraction.Cancel
typealias n_2 = PressInteraction.Press
typealias o_2 = PressInteraction.Release
typealias p_2 = PressInteraction

/** The start interaction that an end interaction carries. */
val DragInteraction.Cancel.a: DragInteraction.Start get() = start
/**
 * Cancel and Stop both carry the same Start, so either end closes the drag that Start opened.
 */
val DragInteraction.Stop.a: DragInteraction.Start get() = start
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
val PressInteraction.Cancel.a: PressInteraction.Press get() = press
val PressInteraction.Release.a: PressInteraction.Press get() = press

/** MutableInteractionSource: a = emit (suspending), b = tryEmit. */
suspend fun MutableInteractionSource.a(interaction: Interaction) = emit(interaction)
/**
 * Unlike the suspending a, b never waits: it returns whether the interaction was emitted right
 * away.
 */
fun MutableInteractionSource.b(interaction: Interaction): Boolean = tryEmit(interaction)
