/*
 * Gives Compose's painter types names in package d1, where Painter and b_2 are the same type.
 */
@file:Suppress("unused", "ClassName")

package d1

// d1 = androidx.compose.ui.graphics.painter

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
typealias Painter = androidx.compose.ui.graphics.painter.Painter
typealias a_2 = androidx.compose.ui.graphics.painter.BitmapPainter
