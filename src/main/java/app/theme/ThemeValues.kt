package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Text in parts: each part's text and whether it is marked (drawn in the second colour). */
class StyledEntry(@JvmField val parts: List<Pair<String, Boolean>>)

/** The theme as the chat's alerts read it from a composer: the spacing, the text styles and the two text colours. */
object Theme {
    /** The base spacing, in dp. */
    @JvmField val spacing: Float = 8f

    /** The theme in effect in [composer]'s composition (Material's colours and typography). */
    @JvmStatic
    fun current(composer: Composer): Values =
        Values(composer.consume(A0.W_2.a), composer.consume(material.TypographyLocals.local))

    /** The theme's [colors] and [typography]. */
    class Values(private val colors: Colors, private val typography: Typography) {
        fun styles(): Styles = Styles(typography)

        /** The colour of plain text. */
        fun primaryStyle(): Color = colors.onSurface

        /** The colour of marked text. */
        fun secondaryStyle(): Color = colors.primary
    }

    /** The theme's text styles. */
    class Styles(private val typography: Typography) {
        /** The style of body text. */
        fun base(): TextStyle = typography.body1
    }
}
