@file:Suppress("unused")

package ui

// ui: androidx.compose.ui names (Modifier, Alignment, materialize), and LaunchedEffect
// (KeyedEffects.java beside this file). The package's other classes are the app's.

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

typealias Modifier = androidx.compose.ui.Modifier
/** Used only by Java callers (imports edited to the real class); listed here for look-up. */
typealias Modifier2 = androidx.compose.ui.Modifier
typealias Alignment = androidx.compose.ui.Alignment

/** Alignment companion values. horizontal = Start (low confidence: a column's alignment). */
object Alignments {
    @JvmField val horizontal: androidx.compose.ui.Alignment.Horizontal = Alignment.Start
    @JvmField val columnStart: androidx.compose.ui.Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: androidx.compose.ui.Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val rowCenter: androidx.compose.ui.Alignment.Vertical = Alignment.CenterVertically
    @JvmField val boxStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
}

/** The Modifier companion (the empty modifier). */
object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
}

/** Composer.materialize(modifier) (JVM name materializeModifier). */
object Modifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

typealias ModifierFactory = Modifiers
typealias ModifierMaterializer = Modifiers
typealias Materializer = Modifiers

/** The built-in wallpapers, as ThemeModeOverride names them. */
typealias WallpaperPreset = app.ui.ResourceTask

/** What a modal's content gets besides its close: the state that lives as long as the modal is open. */
typealias CustomModalScope = app.ui.StateCache

/** A section row showing [label] and [state]'s value ([kind]: the row of the section). */
class LabeledStateContent(private val state: androidx.compose.runtime.MutableState<Any?>, private val label: String, @JvmField val kind: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        section.SectionViews.text("$label: ${state.value ?: ""}", composer)
}

/** A wallpaper source drawn at a scale (app.ui.Setting); Java callers import the real class. */
typealias Setting = app.ui.Setting
