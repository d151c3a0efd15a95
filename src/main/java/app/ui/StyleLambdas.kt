/*
 * Builds composable wrappers that give their content one colour and one text style, and keeps the
 * shared ones in two objects. The colour and style are lambdas that are read inside composition
 * each time a body runs, so a body follows whichever MaterialTheme encloses the place where it is
 * called. The colour is split in two: LocalContentColor gets it at full alpha and
 * LocalContentAlpha gets its alpha, because Material components apply the content alpha on top of
 * the content colour.
 */
package app.ui

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** A shared style body: draws the content it is given in one colour and text style. */
typealias StyleBody = @Composable (content: @Composable () -> Unit) -> Unit

/** Builds a style body from the colour and text style that it gives its content. */
fun styleBody(color: @Composable () -> Color, textStyle: @Composable () -> TextStyle): StyleBody = { content ->
    val contentColor = color()
    CompositionLocalProvider(LocalContentColor provides contentColor.copy(alpha = 1f), LocalContentAlpha provides contentColor.alpha) {
        // ProvideTextStyle merges the given style into the enclosing LocalTextStyle, and it sits
        // inside the colour providers so the content sees both.
        ProvideTextStyle(textStyle(), content)
    }
}

/** The bodies of the single styles that ActionStyles, TextStyles, IconStyles and HintStyles hold. */
object StyleLambdas {
    @JvmField val warning: StyleBody = styleBody({ MaterialTheme.colors.error }, { MaterialTheme.typography.button })
    @JvmField val primaryText: StyleBody = styleBody({ MaterialTheme.colors.onSurface }, { MaterialTheme.typography.body1 })
    /**
     * onSurface at ContentAlpha.medium is provided as onSurface at alpha 1 with LocalContentAlpha
     * set to medium.
     */
    @JvmField val secondaryText: StyleBody =
        styleBody({ MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium) }, { MaterialTheme.typography.body2 })
    /**
     * The colour is read before the providers take effect, so it is the caller's own content
     * colour at medium alpha; the text style stays the caller's.
     */
    @JvmField val icon: StyleBody =
        styleBody({ LocalContentColor.current.copy(alpha = ContentAlpha.medium) }, { androidx.compose.material.LocalTextStyle.current })
    @JvmField val hint: StyleBody =
        styleBody({ MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) }, { MaterialTheme.typography.caption })
}

/** The bodies of the styles that come in groups: actions, banners and chips. */
object GroupStyleLambdas {
    @JvmField val confirm: StyleBody = styleBody({ MaterialTheme.colors.primary }, { MaterialTheme.typography.button })
    @JvmField val cancel: StyleBody =
        styleBody({ MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium) }, { MaterialTheme.typography.button })
    @JvmField val link: StyleBody =
        styleBody({ MaterialTheme.colors.primary }, { MaterialTheme.typography.body1.copy(textDecoration = TextDecoration.Underline) })
    @JvmField val bannerTitle: StyleBody =
        styleBody({ MaterialTheme.colors.onSurface }, { MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold) })
    @JvmField val bannerBody: StyleBody = styleBody({ MaterialTheme.colors.onSurface }, { MaterialTheme.typography.body2 })
    @JvmField val bannerAction: StyleBody = styleBody({ MaterialTheme.colors.primary }, { MaterialTheme.typography.button })
    @JvmField val chipSelected: StyleBody = styleBody({ MaterialTheme.colors.primary }, { MaterialTheme.typography.body2 })
    @JvmField val chipUnselected: StyleBody = styleBody({ MaterialTheme.colors.onSurface }, { MaterialTheme.typography.body2 })
    /**
     * Uses the same disabled alpha as hint, but with body2 instead of caption.
     */
    @JvmField val chipDisabled: StyleBody =
        styleBody({ MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled) }, { MaterialTheme.typography.body2 })
}
