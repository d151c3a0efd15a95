/*
 * Gives one intellij-markdown element type and three token types short extension names on
 * MarkdownElementTypes, so callers reach all four through a single receiver.
 */
package U9

import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes

// intellij-markdown (org.jetbrains:markdown-jvm): R8 merged MarkdownTokenTypes into MarkdownElementTypes.
typealias a_2 = MarkdownElementTypes

val MarkdownElementTypes.a: IElementType get() = MarkdownElementTypes.MARKDOWN_FILE
/**
 * This and the next two read MarkdownTokenTypes; the receiver object is never used.
 */
val MarkdownElementTypes.G: IElementType get() = MarkdownTokenTypes.BLOCK_QUOTE
val MarkdownElementTypes.d0: IElementType get() = MarkdownTokenTypes.LIST_BULLET
val MarkdownElementTypes.g0: IElementType get() = MarkdownTokenTypes.LIST_NUMBER
