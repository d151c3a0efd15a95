/*
 * Builds intellij-markdown paragraph blocks under the name h_2, both as a type alias and as a
 * factory function.
 */
package da

import org.intellij.markdown.parser.LookaheadText
import org.intellij.markdown.parser.ProductionHolder
import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.markerblocks.impl.ParagraphMarkerBlock

// intellij-markdown (org.jetbrains:markdown-jvm).
typealias h_2 = ParagraphMarkerBlock

/**
 * The interrupt test arrives untyped and is cast to a function of position and constraints, and
 * that cast cannot check the argument types.
 */
@Suppress("UNCHECKED_CAST")
fun h_2(constraints: MarkdownConstraints, marker: ProductionHolder.Marker, interruptsParagraph: Any?): ParagraphMarkerBlock =
    ParagraphMarkerBlock(constraints, marker, interruptsParagraph as (LookaheadText.Position, MarkdownConstraints) -> Boolean)
