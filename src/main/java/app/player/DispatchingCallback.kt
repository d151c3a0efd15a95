/*
 * Adapts one untyped value for a stored callback, with the conversion chosen by a variant number
 * fixed at construction. Most variants cast the value and pass it on. Some convert it first:
 * second counts become duration options, booleans become preference or switch states, and text
 * items become strings. Variant 16 rebuilds an imported theme so that it keeps only the colors and
 * wallpaper settings that differ from its base theme's defaults. Variants 12, 15 and 27 return a
 * value; the rest return Unit.
 */
package app.player

import app.callbacks.UriUtils
import app.chat.ui.DefaultPreference
import app.chat.ui.UnsetPreference
import app.model.CustomDuration
import app.model.NoDuration
import app.model.OneDay
import app.model.OneMonth
import app.model.OneWeek
import app.model.OneYear
import app.model.Review
import app.model.SwitchOff
import app.model.SwitchOn
import app.progress.ColorChoice
import app.task.CallbackAdapter
import app.theme.BackgroundResolver
import app.theme.BackgroundStyle
import app.theme.ScreenStateMapper
import app.theme.ThemeColors
import app.theme.ThemeModeOverride
import app.theme.ThemeName
import app.theme.ThemePalettes
import app.theme.Wallpaper
import app.ui.AppDispatchers
import app.ui.BuiltInWallpaper
import app.ui.ImageScale
import app.ui.ImageSpec
import app.ui.Preset
import app.ui.TextItem
import app.ui.ThemedColorSource
import editor.selection.GroupInfo
import android.content.Context
import android.media.AudioDeviceInfo
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.emoji2.emojipicker.EmojiPickerView
import java.net.URI
import Y0.k
import A0.b
import A0.g
import A0.h
import A0.i
import A0.j
import app.theme.k
import app.callbacks.formatColor
import app.callbacks.parseColor
import app.theme.accentVariant2
import app.theme.imageFile
import app.theme.imageUri
import app.theme.normalized
import app.theme.preset
import app.theme.primaryColor
import app.theme.receivedReply
import app.theme.secondaryColor
import app.theme.sentReply
import app.theme.toThemeMode
import app.ui.name
import app.progress.color

/**
 * The variant must match the type of value the caller passes, because each branch casts unchecked
 * and a mismatch throws ClassCastException.
 */
class DispatchingCallback(
  private val variant: Int,
  private val callback: (Any?) -> Any?
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    val unit = Unit

    when (variant) {
      // A null Uri reaches the callback as null; any other Uri is converted by UriUtils first.
      0 -> callback((value as Uri?)?.let { UriUtils.convert(it) })
      1 -> callback(value as LazyListScope)
      2 -> callback(value as LazyListScope)
      // Unlike variant 0, a null device skips the callback entirely.
      3 -> (value as AudioDeviceInfo?)?.let { callback(it) }
      4 -> {
        val seconds = value as Int?
        // Well-known second counts map to their named options.
        callback(
          if (seconds != null && seconds != 0) {
            // Null or zero seconds give null. For example, 604800 gives OneWeek, while 3600
            // matches no case and gives CustomDuration(3600).
            when (val length = seconds.toLong()) {
              0L -> NoDuration
              86400L -> OneDay
              604800L -> OneWeek
              2592000L -> OneMonth
              31536000L -> OneYear
              else -> CustomDuration(length)
            }
          } else {
            null
          }
        )
      }

      // True maps to UnsetPreference and false maps to DefaultPreference; a null value throws on
      // the cast.
      5 -> callback(if (value as Boolean) UnsetPreference else DefaultPreference)
      6 -> callback(if (value as Boolean) SwitchOn else SwitchOff)
      7 -> callback(value as Review)
      // Prefixes the item's text with a slash, so the text help becomes /help.
      8 -> callback("/" + (value as TextItem).text)

      9 -> callback((value as TextItem).text)
      10 -> callback((value as TextItem).text)
      11 -> callback((value as TextItem).text)
      12 ->
        return EmojiPickerView(value as Context).apply {
          setEmojiGridColumns(10)
          layoutParams = ViewGroup.LayoutParams(-1, -1)
          setOnEmojiPickedListener(CallbackAdapter(callback, 4))
        }

      13 -> callback(value as DrawScope)
      14 -> callback(value as GroupInfo)
      // Returns the callback's result, which must be a BackgroundStyle or the cast throws.
      15 -> return callback(value as ThemedColorSource) as BackgroundStyle

      // A null URI, or a null result from themeFromUri, leaves the callback uncalled.
      16 -> (value as URI?)?.let { AppDispatchers.themeFromUri(it) }?.let { details ->
        val base = details.base
        val wallpaper = details.wallpaper?.normalized()
        val colors = details.colors
        val override = ThemeModeOverride(
          baseTheme = base.toThemeMode(),
          colors = colors,
          wallpaper = wallpaper
        )
        // The default palette and the extra colors both follow the base theme's ordinal; only
        // ordinals 0 to 3 are handled, and any other ordinal throws.
        val palette = when (base.ordinal) {
          0 -> ThemePalettes.firstColors
          1 -> ThemePalettes.secondColors
          2 -> ThemePalettes.thirdColors
          3 -> ThemePalettes.fourthColors
          else -> throw NoWhenBranchMatchedException()
        }
        val extras = when (base.ordinal) {
          0 -> ThemePalettes.firstExtras
          1 -> ThemePalettes.secondExtras
          2 -> ThemePalettes.thirdExtras
          3 -> ThemePalettes.fourthExtras
          else -> throw NoWhenBranchMatchedException()
        }
        // Builds the wallpaper defaults to compare against. A preset gives its own scale (or the
        // current one) and its base-specific colors formatted as strings. An image spec gives FILL
        // and one color for both slots. Anything else gives an empty Wallpaper.
        val defaults = when (val source = BackgroundResolver.resolve(wallpaper)) {
          is Preset -> {
            val preset = BuiltInWallpaper.byName(source.name)
            Wallpaper(
              source.name,
              preset?.scale ?: wallpaper?.scale,
              null,
              preset?.primaryColors?.get(base)?.let { ScreenStateMapper.formatColor(it) },
              preset?.secondaryColors?.get(base)?.let { ScreenStateMapper.formatColor(it) },
              null,
              null
            )
          }

          is ImageSpec -> {
            val color = Y0.r_2.k
            Wallpaper(
              null,
              null,
              ImageScale.FILL,
              ScreenStateMapper.formatColor(color),
              ScreenStateMapper.formatColor(color),
              null,
              null
            )
          }

          else -> Wallpaper()
        }
        // Only values that differ from the base theme's defaults are kept.
        override
          .copy(
            colors = ThemeColors(
              accent = colors.accent
                ?.takeIf { ScreenStateMapper.parseColor(it) != palette.g() },
              accentVariant = colors.accentVariant
                ?.takeIf { ScreenStateMapper.parseColor(it) != palette.h() },
              secondary = colors.secondary
                ?.takeIf { ScreenStateMapper.parseColor(it) != palette.i() },
              secondaryVariant = colors.secondaryVariant
                ?.takeIf { ScreenStateMapper.parseColor(it) != palette.j() },
              background = colors.background
                ?.takeIf { ScreenStateMapper.parseColor(it) != palette.b() },
              menus = colors.menus
                ?.takeIf { ScreenStateMapper.parseColor(it) != palette.k() },
              title = colors.title
                ?.takeIf { ScreenStateMapper.parseColor(it) != extras.title },
              accentVariant2 = colors.accentVariant2
                ?.takeIf { ScreenStateMapper.parseColor(it) != extras.accentVariant2 },
              sentMessage = colors.sentMessage
                ?.takeIf { ScreenStateMapper.parseColor(it) != extras.sentMessage },
              sentReply = colors.sentReply
                ?.takeIf { ScreenStateMapper.parseColor(it) != extras.sentReply },
              receivedMessage = colors.receivedMessage
                ?.takeIf { ScreenStateMapper.parseColor(it) != extras.receivedMessage },
              receivedReply = colors.receivedReply
                ?.takeIf { ScreenStateMapper.parseColor(it) != extras.receivedReply }
            ),
            wallpaper = wallpaper?.let {
              // Copies the preset name, image file and image URI unchanged; scale, scale type and
              // both colors become null when they equal the defaults.
              Wallpaper(
                it.preset,
                it.scale.takeIf { scale -> scale != defaults.scale },
                it.scaleType.takeIf { scaleType -> scaleType != defaults.scaleType },
                it.primaryColor.takeIf { color -> color != defaults.primaryColor },
                it.secondaryColor.takeIf { color -> color != defaults.secondaryColor },
                it.imageFile,
                it.imageUri
              )
            }
          )
      }?.let { details -> callback(details) }
      // Wraps an image read from the URI as a spec at scale 1 with FILL; a null URI or a null
      // image skips the callback.
      17 -> (value as URI?)?.let { AppDispatchers.imageFromUri(it) }?.let { callback(
        ImageSpec(it,
          scale = 1F,
          scaleType = ImageScale.FILL)) }
      18 -> callback(value as ThemeName)
      19 -> callback(value as String)
      20 -> callback(value as String)
      21 -> callback(value as String)
      // Passes the choice's color value rather than the choice itself.
      22 -> callback((value as ColorChoice).color())
      // A null string skips the callback here, whereas variants 19 to 21 cast to a non-null String
      // and throw on null.
      23 -> (value as String?)?.let { callback(it) }
      24 -> callback(value as ThemeName)
      25 -> callback(value as ThemeName)
      // Passes the URI unchanged, but a null URI skips the callback.
      26 -> (value as URI?)?.let { callback(it) }
      27 -> return callback(value as ThemedColorSource) as BackgroundStyle
      28 -> (value as URI?)?.let { callback(it) }
      else -> callback(value as Boolean)
    }
    // Branches that do not return early end here with Unit, and the callback's result is dropped.
    // Any variant not listed above takes the else branch and needs a Boolean.
    return unit
  }
}
