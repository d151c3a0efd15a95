package material

import androidx.compose.material.Colors
import androidx.compose.runtime.ProvidableCompositionLocal
import app.compose.highlight
import app.compose.text
import app.compose.textSecondary

/** The theme's colours (Material 2 Colors) under the name that package material's callers import; see app.compose.AppColors. */
typealias AppColors = app.compose.AppColors

/** The current theme colours (Material 2 LocalColors, as app.compose.LocalAppColors holds it). */
@JvmField
val LocalThemeColors: ProvidableCompositionLocal<Colors> = app.compose.LocalAppColors.key

// The theme colours that package material's callers read, packed (Color.value), as they pass them on.

/** The tint of a selected mark: the highlight colour. */
fun Colors.selectedTint(): Long = highlight.value.toLong()

/** Dimmed text and marks: the secondary text colour. */
fun Colors.muted(): Long = textSecondary.value.toLong()

/** Highlighted parts (selections, tinted backgrounds). */
fun Colors.highlight(): Long = highlight.value.toLong()

/** Status lines: the plain text colour. */
fun Colors.statusText(): Long = text.value.toLong()

/** Text on a card: the colour on surfaces. */
fun Colors.cardContent(): Long = onSurface.value.toLong()
