package painting

/** A painter of the app's own (Java code names it as this class): a Compose Painter. */
abstract class Painter : androidx.compose.ui.graphics.painter.Painter()
