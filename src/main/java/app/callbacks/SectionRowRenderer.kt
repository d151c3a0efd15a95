package app.callbacks

import android.content.Context
import androidx.core.content.ContextCompat

/** Static helpers that the code calls through SectionRowRenderer. */
object SectionRowRenderer {
    /** The controller of the chat core (the core facade's calls). */
    @JvmStatic
    val api: app.model.ApiClient get() = app.model.ApiClient

    /** What waits for the answer to a call's offer. */
    @JvmStatic
    val answerWaiter: app.call.messages.AnswerWaiter get() = app.call.messages.AnswerWaiter

    /** PackageManager.PERMISSION_GRANTED when this process holds permission, else PERMISSION_DENIED. */
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)

    /** A box kernel: width taps of weight 1, anchored at radius. */
    @JvmStatic
    fun createKernel(radius: Int, width: Int): app.kernel.IntKernel =
        app.kernel.IntKernel(width, radius).also { it.values.fill(1) }
}
