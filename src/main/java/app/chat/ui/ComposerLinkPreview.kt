package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.model.ApiClient
import app.model.AppSettings
import app.ui.CancelPreviewBar
import links.LinkDetector

/** The first link of [draft] as a page address (a bare "www." one gets "https://"), or null. */
fun draftLink(draft: String): String? =
    LinkDetector.detect(draft).firstOrNull()?.let { draft.substring(it) }?.let { if (it.startsWith("http", ignoreCase = true)) it else "https://$it" }

/**
 * The composer's link preview: a moment after a link is typed into [draft], its page is fetched
 * through the first commit's preview load (loadProfile, which puts the page's preview into the
 * composer's state) and CancelPreviewBar shows a spinner while it loads, then the page's title and
 * image; its close button drops the preview of that link. A page that gives no preview shows none.
 */
@Composable
fun ComposerLinkPreview(draft: String) {
    val url = draftLink(draft)
    val cancelled = remember { mutableStateOf<String?>(null) }
    // the composer's state whose preview loadProfile sets, the link that it is for, and the link being loaded
    val state = remember { mutableStateOf(ScreenState()) }
    val shown = remember { mutableStateOf<String?>(null) }
    val pending = remember { mutableStateOf<String?>(null) }
    val loading = ApiClient.uiState().profileLoading
    LaunchedEffect(url) {
        // a link whose load was cut off (still pending) loads again
        if (url == null || shown.value == url && pending.value == null) return@LaunchedEffect
        shown.value = url
        state.value = state.value.copy(profile = ConfigDefaults.INSTANCE)
        pending.value = url
        loading.update(true)
        try {
            loadProfile(300, url, pending, AppSettings.instance, state)
        } finally {
            loading.update(false)
        }
    }
    if (url == null || url == cancelled.value || shown.value != url) return
    val payload = (state.value.preview as? PayloadHolder)?.payload
    if (payload == null && !loading.state.value) return
    CancelPreviewBar(payload, { cancelled.value = url }, true)
}
