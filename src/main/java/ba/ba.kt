/*
 * Gives short names to intellij-markdown's CommonMark constraints: the companion's BASE value and
 * four members of MarkdownConstraints, each passing straight through to the library call.
 */
package ba

import org.intellij.markdown.parser.LookaheadText
import org.intellij.markdown.parser.constraints.CommonMarkdownConstraints
import org.intellij.markdown.parser.constraints.MarkdownConstraints

// intellij-markdown (org.jetbrains:markdown-jvm): the CommonMark constraints.
typealias c_2 = CommonMarkdownConstraints

val CommonMarkdownConstraints.Companion.e: CommonMarkdownConstraints get() = BASE

/**
 * May return null, as addModifierIfNeeded does.
 */
fun MarkdownConstraints.a(pos: LookaheadText.Position): MarkdownConstraints? = addModifierIfNeeded(pos)
fun MarkdownConstraints.b(pos: LookaheadText.Position): MarkdownConstraints = applyToNextLine(pos)
val MarkdownConstraints.b: CharArray get() = types
fun MarkdownConstraints.e(): Int = indent
