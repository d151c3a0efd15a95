/*
 * Resolves link-preview paths against a page URL and renders link previews in two forms: a full
 * card inside a chat item and a compact bar with a cancel button. The card sizes itself from the
 * preview bitmap's proportions, then stacks the image, title, optional description and link. The
 * bar shows a spinner while the preview is null and switches to a thumbnail with title and link
 * once one is supplied.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.UriUtils
import app.chat.ui.ButtonHelper
import app.compose.BooleanState
import app.compose.LocalAppColors
import app.compose.ResourceString
import app.constants2.ConstantRegistry
import app.model.ItemPayload
import app.model.SettingsRepository
import app.theme.ThemeUtils
import java.net.URL

val imageExtensions: List<String> = listOf(".jpg", ".png", ".ico", ".webp", ".gif")

fun absoluteUrl(url: URL, path: String): String {
  // Any path starting with http in any letter case, including https, is returned unchanged as
  // already absolute.
  return if (path.lowercase().startsWith("http")) path
  else {
    // A port of -1 means the URL has no explicit port, so none is appended.
    val host = "${url.protocol}://${url.host}" + if (url.port != -1) ":${url.port}" else ""
    // A path starting with / replaces the whole URL path. Otherwise it is joined to the directory
    // of url.path, which is used whole if it ends in / and cut after its last / if not.
    val path2 =
      if (path.startsWith("/")) path
      else if (url.path.endsWith("/")) url.path + path
      else url.path.substringBeforeLast("/") + "/" + path
    "$host$path2"
  }
}

@Composable
fun LinkPreviewImage(
  linkPreview: ItemPayload,
  showMenu: BooleanState,
  onLongClick: () -> Unit,
) {
  val bitmap = linkPreview.image.loadBitmap()
  // This compares 97% of the width with the height. A 100x100 bitmap gives 97 <= 100, so it gets
  // three quarters of maxChatDn(). A 200x100 bitmap gives 194 > 100, so it gets
  // ThemeUtils.MaxWidth.
  val maxWidth = bitmap.width * 0.97
  val width =
    if (maxWidth <= bitmap.height) UriUtils.maxChatDn() * 0.75f
    else ThemeUtils.MaxWidth

  Column(
    modifier = Modifier.layoutId("chatImage").width(width),
    horizontalAlignment = Alignment.Start,
  ) {
    // Autoplay starts from the stored preference, where any value above 0 means on. remember
    // without keys keeps this first value for as long as the column stays in composition.
    val autoplay = remember {
      mutableStateOf(SettingsRepository.getPreferences().mediaAutoplay.get() > 0)
    }
    val cdImage = ResourceString.stringResource(ConstantRegistry.imageDescription)
    // The same autoplay state feeds both the progressive and the menu modifiers, so they always
    // see one shared value.
    Image(
      bitmap = bitmap,
      contentDescription = cdImage,
      modifier =
        Modifier.fillMaxWidth()
          .applyProgressive(true, autoplay, showMenu)
          .createMenuConfig(
            true,
            autoplay,
            rememberUpdatedState(ButtonHelper.defaultState),
            onLongClick,
          ),
      contentScale = ContentScale.Crop,
    )
    Column(modifier = Modifier.padding(top = 6.dp).padding(horizontal = 12.dp)) {
      Text(
        text = linkPreview.title,
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
        lineHeight = 22.sp,
        modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 4.dp),
      )
      // The description row is left out only for an empty string. The title and the single-line
      // link in the highlight color are always shown.
      if (linkPreview.description != "") {
        Text(
          text = linkPreview.description,
          maxLines = 12,
          overflow = TextOverflow.Ellipsis,
          fontSize = 14.sp,
          lineHeight = 20.sp,
        )
      }
      val theme = LocalAppColors.current
      Text(
        text = linkPreview.uri,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        fontSize = 12.sp,
        color = theme.highlight(),
      )
    }
  }
}

@Composable
fun CancelPreviewBar(
  linkPreview: ItemPayload?,
  cancelPreview: () -> Unit,
  show: Boolean,
) {
  val colors = ThemeUtils.getAppColors()
  Row(
    modifier =
      Modifier.fillMaxWidth()
        .padding(top = 8.dp)
        .background(colors.barBackground(), RectangleShape),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A null preview is shown as a 16dp spinner that takes the space where the thumbnail and text
    // go.
    if (linkPreview == null) {
      Box(
        modifier = Modifier.fillMaxWidth().weight(1f).height(60.dp).padding(start = 16.dp),
        contentAlignment = Alignment.CenterStart,
      ) {
        CircularProgressIndicator(
          Modifier.size(16.dp),
          ColorSource.get().highlight(),
          2.dp,
          Color.Transparent,
          StrokeCap.Butt,
        )
      }
    } else {
      val cdPreviewImage = ResourceString.stringResource(ConstantRegistry.imageDescription)
      val bitmap = linkPreview.image.loadBitmap()
      Image(
        bitmap = bitmap,
        contentDescription = cdPreviewImage,
        modifier = Modifier.width(80.dp).height(60.dp).padding(end = 8.dp),
      )
      Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
        Text(linkPreview.title, overflow = TextOverflow.Ellipsis, maxLines = 1)
        Text(
          linkPreview.uri,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = ColorSource.typography().body,
        )
      }
    }
    // The close button is added only when show is true, whether or not the preview has loaded, and
    // it calls cancelPreview directly.
    if (show) {
      IconButton(cancelPreview, Modifier.padding(0.dp)) {
        Icon(Icons.Default.Close, contentDescription = null)
      }
    }
  }
}
