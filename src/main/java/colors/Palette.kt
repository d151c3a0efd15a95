package colors

import androidx.compose.ui.graphics.Color

/** The app's fixed colours, as packed Long values. */
object Palette {
    /** Text and icons on the app's filled buttons. */
    @JvmField
    val onButton: Long = Color.White.value.toLong()

    /** Text on the accent colour (the initials in the settings hub's profile circle). */
    @JvmField
    val onAccent: Long = Color.White.value.toLong()
}
