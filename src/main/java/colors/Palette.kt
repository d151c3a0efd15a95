package colors

import androidx.compose.ui.graphics.Color

/** The app's fixed colours, as packed Long values. */
object Palette {
    /** Text and icons on the app's filled buttons. */
    @JvmField
    val onButton: Long = Color.White.value.toLong()
}
