package app.compose

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import app.resources.ResourcePainter
import resource.ResourceIdParcel
import resource.StringResource

// The app's text, icon, colour and resource helpers under app.compose, as the screens import them.
// The theme is Material 2 (A0 = androidx.compose.material): its Text and Icon are called with the
// argument lists of compiled composable bodies (A0.c4_2 / A0.d1_2), its colours come from its
// LocalColors (A0.W_2).

/** The theme's colours: Material 2 Colors (LocalAppColors gives the current ones). */
typealias AppColors = Colors

/** The current theme colours (Material 2 LocalColors). */
object LocalAppColors {
    /** The composition local itself, for composer.consume(key). */
    @JvmField
    val key: ProvidableCompositionLocal<Colors> = A0.W_2.a

    /** The same composition local under its other name. */
    @JvmField
    val local: ProvidableCompositionLocal<Colors> = A0.W_2.a

    /** The accent colour of [colors] (its primary), as a packed colour value for the compiled bodies (app.sync.ContentComposable). */
    @JvmStatic
    fun accentColor(colors: Colors): Long = colors.primary.value.toLong()

    /** The primary colour of [colors], as a packed colour value (app.chat.ui.ColoredTextLambda). */
    @JvmStatic
    fun primaryColor(colors: Colors): Long = colors.primary.value.toLong()

    /** The secondary colour of [colors], as a packed colour value. */
    @JvmStatic
    fun secondaryColor(colors: Colors): Long = colors.secondary.value.toLong()

    /** The alert colour of [colors] (its error colour), as a packed colour value. */
    @JvmStatic
    fun alertColor(colors: Colors): Long = colors.error.value.toLong()

    /** The colours in effect where this is read. */
    val current: Colors
        @Composable
        @ReadOnlyComposable
        get() = A0.W_2.a.current
}

/** Main text: the colour on the background. */
val Colors.textPrimary: Color get() = onBackground

/** Secondary text: the main text colour, dimmed. */
val Colors.textSecondary: Color get() = onBackground.copy(alpha = 0.6f)

/** Plain text. */
val Colors.text: Color get() = onBackground

/** Highlighted parts (selections, tinted backgrounds): the primary colour. */
val Colors.highlight: Color get() = primary

/** The tint of plain icons. */
val Colors.iconTint: Color get() = primary

/** Active controls. */
val Colors.activeColor: Color get() = primary

/** Content drawn on surfaces. */
val Colors.contentColor: Color get() = onSurface

/** Headings (titles of screens and sections). */
fun Colors.heading(): Long = onBackground.value.toLong()

/** Body text. */
fun Colors.body(): Long = onBackground.value.toLong()

/** Links and accents. */
fun Colors.accent(): Long = primary.value.toLong()

/** Text, as compiled composable bodies call Material's Text (String), with their composer. */
object AppText {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = A0.c4_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, defaults,
    )

    /** The same Text under the JVM name text, as compiled Java bodies call it (app.chat.ui.ComposeBodyLambda). */
    @JvmStatic
    @JvmName("text")
    fun textOf(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, defaults,
    )

    /** The same Text under its other name. */
    @JvmStatic
    @JvmName("render")
    fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, defaults,
    )

    /** The same Text under a third name. */
    @JvmStatic
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, defaults,
    )

    /** Material's Text with its named parameters, as source-form composables call it. */
    @Composable
    operator fun invoke(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, textStyle: TextStyle = androidx.compose.material.LocalTextStyle.current,
    ) = androidx.compose.material.Text(
        text, modifier, color, fontSize, fontWeight = fontWeight, textAlign = textAlign, maxLines = maxLines,
        style = textStyle,
    )
}

/** Icons, as compiled composable bodies call Material's Icon, with their composer. */
object AppIcon {
    /** The arrow of a closed dropdown field. */
    val expandMore: ImageVector get() = androidx.compose.material.icons.Icons.Filled.ExpandMore

    /** The arrow of an open dropdown field. */
    val expandLess: ImageVector get() = androidx.compose.material.icons.Icons.Filled.ExpandLess

    /** Material's Icon(painter) with its named parameters, as source-form composables call it. */
    @Composable
    operator fun invoke(
        painter: Painter, contentDescription: String?, modifier: Modifier = Modifier,
        tint: Color = androidx.compose.material.LocalContentColor.current.copy(alpha = androidx.compose.material.LocalContentAlpha.current),
    ) = androidx.compose.material.Icon(painter, contentDescription, modifier, tint)

    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = A0.d1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)

    /** The same Icon under its other names. */
    @JvmStatic
    fun render(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = icon(painter, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun iconPainter(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = icon(painter, contentDescription, modifier, tint, composer, changed, defaults)

    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun iconVector(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = A0.d1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}

/** The painter of a drawable resource (app.resources.ResourcePainter). */
@Composable
fun painterOf(res: ResourceIdParcel): Painter = ResourcePainter.get(res)

/** The text of a string resource (app.player.ResourceResolver). */
@Composable
fun stringResource(res: StringResource): String = app.player.ResourceResolver.resolve(res)

/** The text of a string resource with the styling of its markup (app.player.ResourceResolver.annotated). */
@Composable
fun annotatedStringResource(res: StringResource): androidx.compose.ui.text.AnnotatedString =
    app.player.ResourceResolver.annotated(res)

/** The string resources under the name that app.compose's callers import. */
typealias ResourceString = app.player.ResourceResolver
