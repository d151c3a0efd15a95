package K4

import org.intellij.markdown.flavours.MarkdownFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser

// intellij-markdown (org.jetbrains:markdown-jvm). c_2 is the flavour the parser is given; c_2(flavour)
// builds the parser for it.
typealias c_2 = MarkdownFlavourDescriptor

fun c_2(flavour: MarkdownFlavourDescriptor): MarkdownParser = MarkdownParser(flavour)

// Compose ui-graphics: DrawContext.transform.
typealias CanvasTransform = androidx.compose.ui.graphics.drawscope.DrawTransform

/** DrawTransform.clipRect with R8's unboxed ClipOp (0 Difference, 1 Intersect). */
fun androidx.compose.ui.graphics.drawscope.DrawTransform.clipRect(left: Float, top: Float, right: Float, bottom: Float,
        clipOp: Int) = clipRect(left, top, right, bottom,
    if (clipOp == 1) androidx.compose.ui.graphics.ClipOp.Intersect else androidx.compose.ui.graphics.ClipOp.Difference)
