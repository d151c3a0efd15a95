/*
 * Renders a single album through AlertPresenter.presentItem, passing the settings and the three
 * display flags unchanged.
 */
package app.chat.ui2

import androidx.compose.runtime.Composable
import app.model.Album
import app.model.AppSettings
import tasks.AlertPresenter

@Composable
internal fun LazyItemLambda(
  item: Album,
  cache: AppSettings,
  showScrollBar: Boolean,
  reverse: Boolean,
  enabled: Boolean,
) {
  AlertPresenter.presentItem(
    item = item,
    cache = cache,
    showScrollBar = showScrollBar,
    reverse = reverse,
    enabled = enabled,
  )
}
