package app.chat.ui2

import app.ui.SheetManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** After a sheet started sliding out (HideSheetAction, [kind] 2): awaits the slide, then closes the main layer's sheets. */
class CoreAwaitCoroutine(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(SLIDE_MS)
        SheetManager.primary.closeAll()
    }

    private companion object {
        /** How long a sheet slides out (ms). */
        const val SLIDE_MS = 300L
    }
}
