@file:Suppress("unused")
@file:JvmName("UiTreeNamesKt")

package androidx.compose.ui

// Kotlin callers import materializeModifier, the JVM name of Composer.materialize(modifier).
// Top-level here under a facade name of its own, so no library class is shadowed.

import androidx.compose.runtime.Composer

/** Composer.materialize(modifier), by its JVM name. */
@JvmName("materializeModifierOn")
fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)

/** Composer.materialize(modifier), by its JVM name, with the composer as first argument. */
fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
