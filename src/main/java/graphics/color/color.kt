package graphics.color

// graphics.color = androidx.compose.ui.graphics (Color, boxed where nullable).

typealias ItemStyle = androidx.compose.ui.graphics.Color
