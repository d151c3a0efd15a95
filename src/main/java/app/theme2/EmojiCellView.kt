package app.theme2

import android.content.Context
import android.graphics.Bitmap
import android.text.TextPaint
import android.view.View

/** Whether emoji processing is loaded, so that emoji are drawn from their spans. */
object EmojiPickerState {
    @JvmField
    var emojiCompatLoaded: Boolean = false
}

/** One cell of the emoji picker: the [emoji] it shows, drawn into [bitmap] with [textPaint]. */
class EmojiCellView(context: Context, size: Int) : View(context) {
    @JvmField
    val bitmap: Bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

    @JvmField
    var emoji: CharSequence? = null

    @JvmField
    var drawVariantIndicator: Boolean = false

    @JvmField
    val textPaint = TextPaint()
}
