package fa

import org.intellij.markdown.parser.sequentialparsers.SequentialParser

// intellij-markdown (org.jetbrains:markdown-jvm): a production node (range, element type).
typealias d_2 = SequentialParser.Node
