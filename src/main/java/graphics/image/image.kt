package graphics.image

// graphics.image = androidx.compose.ui.graphics.painter.

typealias IconImage = androidx.compose.ui.graphics.painter.Painter
