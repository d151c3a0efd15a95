package H5

import org.intellij.markdown.MarkdownParsingException

// intellij-markdown (org.jetbrains:markdown-jvm): thrown by its assert(); the Int is an R8 merge tag.
typealias Q_2 = MarkdownParsingException

fun Q_2(message: String, @Suppress("UNUSED_PARAMETER") kind: Int): MarkdownParsingException = MarkdownParsingException(message)
