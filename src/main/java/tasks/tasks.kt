package tasks

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** The producer of [view]'s visible rectangle on the screen: its rectangle now and after each layout of it. */
class F_2(private val view: View, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (ProducerScope<Rect>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Rect>) {
        fun rect() = Rect().also { view.getGlobalVisibleRect(it) }
        scope.trySend(rect())
        val listener = ViewTreeObserver.OnGlobalLayoutListener { scope.trySend(rect()) }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        scope.awaitClose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
}
