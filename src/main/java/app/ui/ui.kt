@file:Suppress("unused")

package app.ui

// The androidx.compose.ui names under app.ui (the package's other classes are the app's), and
// rememberComposableLambda (lambdas/ComposableLambdas.java).

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

typealias Modifier = androidx.compose.ui.Modifier
typealias UiModifier = androidx.compose.ui.Modifier
typealias Alignment = androidx.compose.ui.Alignment
typealias ComposableLambdas = lambdas.ComposableLambdas

/** The string resources (app.player.ResourceResolver) under the name that app.ui's bodies use. */
typealias StringResources = app.player.ResourceResolver

/** The painters of drawable resources (app.resources.ResourcePainter) under the name that app.ui's bodies use. */
typealias AppConnectionMode = app.resources.ResourcePainter

/** Modifier.Default = the Modifier companion (the empty modifier). */
val androidx.compose.ui.Modifier.Companion.Default: Modifier get() = this

/** The Modifier companion (the empty modifier). */
object BaseModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

/** Alignment companion values. */
object Alignments {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val CenterVertically: androidx.compose.ui.Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Start: androidx.compose.ui.Alignment.Horizontal = Alignment.Start
}

/** Composer.materialize(modifier) (JVM name materializeModifier). */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

typealias ModifierFactory = ModifierMaterializer
