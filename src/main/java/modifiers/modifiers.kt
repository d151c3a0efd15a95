/*
 * Gives other packages short names for Compose UI's Modifier and Alignment values: a type alias,
 * an object of alignment constants and a static wrapper that materializes a modifier through a
 * Composer. No member keeps state; each one forwards to Compose.
 */
@file:Suppress("unused")

package modifiers

// modifiers = androidx.compose.ui (Modifier, Alignment, materialize).

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.materialize

/**
 * Modifier2 is the same type as Modifier, so values pass between the two names with no conversion.
 */
typealias Modifier2 = Modifier

/** Alignment companion values. */
object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}

object Modifiers {
    /** Composer.materialize(modifier) (JVM name materializeModifier). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Modifier.clipToBounds() (medium confidence, see the report). */
fun Modifier.insetPadding(): Modifier = clipToBounds()
