package H6

import org.intellij.markdown.parser.ProductionHolder

// intellij-markdown (org.jetbrains:markdown-jvm): ProductionHolder.Marker, the inner class that mark() returns.
typealias d_2 = ProductionHolder.Marker

fun d_2(holder: ProductionHolder): ProductionHolder.Marker = holder.mark()
