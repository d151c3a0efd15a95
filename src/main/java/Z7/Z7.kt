package Z7

import org.intellij.markdown.parser.LookaheadText

// intellij-markdown (org.jetbrains:markdown-jvm).
typealias c_2 = LookaheadText

val LookaheadText.V: LookaheadText.Position? get() = startPosition
