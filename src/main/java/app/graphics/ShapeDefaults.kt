package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The shapes that compiled bodies clip with. */
object ShapeDefaults {
    @JvmField val Rectangle: Shape = RectangleShape
}

/** Fixed colours (packed Color values) that compiled bodies tint with. */
object ColorValues {
    /** The tint of highlighted marks. */
    @JvmField val Highlight: Long = Color(0xFF2196F3).value.toLong()
}
