/*
 * Adds one lazy item per album in the state's list, and AlertPresenter.presentItem draws each one
 * with the shared flags.
 */
package app.chat.ui2

import F0.W0_2
import app.model.Album
import app.model.AppSettings
import o0.LazyListScope
import tasks.AlertPresenter

internal fun LazyListScope.LazyColumnItemsLambda(
  itemsState: W0_2<List<Album>>,
  cache: AppSettings,
  showScrollBar: Boolean,
  reverse: Boolean,
  enabled: Boolean,
) {
  val list = itemsState.value
  // There are no keys, so items are tracked by index, and each item's content type is its album's
  // runtime class.
  items(
    count = list.size,
    key = null,
    contentType = { visible -> list[visible]::class },
  ) { index ->
    AlertPresenter.presentItem(
      item = list[index],
      cache = cache,
      showScrollBar = showScrollBar,
      reverse = reverse,
      enabled = enabled,
    )
  }
}
