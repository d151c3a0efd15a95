package app.surface

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.CallNotice

/** The body of a surface that shows [notice] ([kind] 2: the notice's text in the middle). */
class NoticeContent(private val notice: CallNotice, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawComposable(composer) { NoticeText(notice) }
}

/** [notice]'s text in the middle of the space it gets. */
@Composable
fun NoticeText(notice: CallNotice) {
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) { Text(notice.text) }
}

/** Draws [content] into [composer], for the callers that hold the composer themselves. */
@Suppress("UNCHECKED_CAST")
fun drawComposable(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)
