package app.ui.util

import android.content.Intent
import androidx.compose.ui.platform.ClipboardManager
import app.player.ActivityTracker

/**
 * Shares [text] through Android's share sheet (a text/plain send, in a new task from the app's
 * context); [clipboard] is the caller's, the text does not go there.
 */
fun shareText(clipboard: ClipboardManager, text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    ActivityTracker.context().startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
