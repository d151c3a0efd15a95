package app.flow

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat.ui.ImageBytesHolder
import app.chat.ui.MediaResolver
import app.chat.ui.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The media pager's page (app.sync.PagerScreenLambda kind 2) under the name that its caller imports. */
object IconFactory {
    /**
     * Page [page] of the media pager: the image or the video that [media] resolves for it; while
     * it is the pager's current page, [shown] holds that media. A tap runs [onTap]; a video that
     * [played] names already shows its name only, another one its preview text too. A page
     * without media offers [onDismiss] and moves on to the next page ([scope]).
     */
    @JvmStatic
    fun pageContent(
        shown: MutableState<Any?>, onDismiss: () -> Unit, pagerState: PagerState, media: MediaResolver, scope: CoroutineScope,
        onTap: () -> Unit, played: Set<String>, page: Int, composer: Composer,
    ) = app.surface.drawComposable(composer) {
        val content = remember(page) { media.getMediaAt(page) }
        if (pagerState.currentPage == page) LaunchedEffect(content) { shown.value = content }
        Box(Modifier.fillMaxSize().clickable(onClick = onTap), contentAlignment = Alignment.Center) {
            when (content) {
                is ImageBytesHolder -> Image(content.bitmap, null, Modifier.fillMaxSize())
                is VideoItem -> {
                    val name = content.uri.path.substringAfterLast('/')
                    Text(if (name in played) name else "$name\n${content.preview}")
                }
                else -> TextButton({ if (page + 1 < pagerState.pageCount) scope.launch { pagerState.animateScrollToPage(page + 1) } else onDismiss() }) {
                    Text("×")
                }
            }
        }
    }
}
