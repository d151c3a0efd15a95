package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.model.ItemPayload
import app.ui.CancelPreviewBar
import app.ui.getLinkPreview
import kotlinx.coroutines.delay
import links.LinkDetector

/** The first link of [draft] as a page address (a bare "www." one gets "https://"), or null. */
fun draftLink(draft: String): String? =
    LinkDetector.detect(draft).firstOrNull()?.let { draft.substring(it) }?.let { if (it.startsWith("http", ignoreCase = true)) it else "https://$it" }

/**
 * The composer's link preview: a moment after a link is typed into [draft], its page is fetched
 * (getLinkPreview) and CancelPreviewBar shows a spinner, then the page's title and image; its close
 * button drops the preview of that link. A page that gives no preview shows none.
 */
@Composable
fun ComposerLinkPreview(draft: String) {
    val url = draftLink(draft)
    val cancelled = remember { mutableStateOf<String?>(null) }
    // the link whose preview is loaded, with its preview (null: none), or null while none is
    val loaded = remember { mutableStateOf<Pair<String, ItemPayload?>?>(null) }
    LaunchedEffect(url) {
        if (url == null || loaded.value?.first == url) return@LaunchedEffect
        loaded.value = null
        delay(300)
        loaded.value = url to getLinkPreview(url)
    }
    if (url == null || url == cancelled.value) return
    val result = loaded.value?.takeIf { it.first == url }
    if (result != null && result.second == null) return
    CancelPreviewBar(result?.second, { cancelled.value = url }, true)
}
