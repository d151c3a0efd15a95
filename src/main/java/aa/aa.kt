/*
 * Gives short names to intellij-markdown parser types and reaches their members through one- or
 * two-letter extensions: positions in lookahead text, a marker state's constraints, a production
 * holder's node list and position, and tree building. d_2 uses reflection to build the parser's
 * private node builder that expands inline content, and TopLevelBuilder.d turns a production list
 * into an ASTNode tree.
 */
package aa

import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.ASTNodeBuilder
import org.intellij.markdown.parser.LookaheadText
import org.intellij.markdown.parser.MarkdownParser
import org.intellij.markdown.parser.MarkerProcessor
import org.intellij.markdown.parser.ProductionHolder
import org.intellij.markdown.parser.TopLevelBuilder
import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.markerblocks.MarkerBlock
import org.intellij.markdown.parser.sequentialparsers.SequentialParser

// intellij-markdown (org.jetbrains:markdown-jvm) parser types.
typealias c_2 = LookaheadText.Position
typealias e_2 = MarkerProcessor.StateInfo
typealias f_2 = ProductionHolder
typealias g_2 = TopLevelBuilder

// LookaheadText.Position
fun LookaheadText.Position.a(): Int? = charsToNonWhitespace()
/**
 * Offset counted from the start of the current line, while c is the offset in the whole text.
 */
val LookaheadText.Position.b: Int get() = offsetInCurrentLine
val LookaheadText.Position.c: Int get() = offset
/**
 * The property d is the current line's text; the function d() below is an offset.
 */
val LookaheadText.Position.d: CharSequence get() = currentLine
fun LookaheadText.Position.d(): Int = nextLineOrEofOffset
/**
 * The result is nullable, so callers must handle having no position after a move by delta.
 */
fun LookaheadText.Position.f(delta: Int): LookaheadText.Position? = nextPosition(delta)

// MarkerProcessor.StateInfo
val MarkerProcessor.StateInfo.a: MarkdownConstraints get() = currentConstraints
/**
 * a gives the constraints in force now and b those for the next step.
 */
val MarkerProcessor.StateInfo.b: MarkdownConstraints get() = nextConstraints

/**
 * The list is cast without checking its elements, so a wrong element type fails only later, when
 * the parser uses it as a MarkerBlock.
 */
@Suppress("UNCHECKED_CAST")
fun e_2(currentConstraints: MarkdownConstraints, nextConstraints: MarkdownConstraints, markersStack: List<*>): MarkerProcessor.StateInfo =
    MarkerProcessor.StateInfo(currentConstraints, nextConstraints, markersStack as List<MarkerBlock>)

// ProductionHolder: a is the production list (the holder's own list), b the current position.
@Suppress("UNCHECKED_CAST")
val ProductionHolder.a: MutableList<SequentialParser.Node> get() = production as MutableList<SequentialParser.Node>
fun ProductionHolder.a(nodes: Collection<SequentialParser.Node>) = addProduction(nodes)
/**
 * Setting b goes through updatePosition instead of writing a field.
 */
var ProductionHolder.b: Int
    get() = currentPosition
    set(value) = updatePosition(value)

/** The parser's node builder that expands inline content (MarkdownParser.InlineExpandingASTNodeBuilder, private). */
fun d_2(parser: MarkdownParser, text: String): ASTNodeBuilder {
    // Class.forName throws ClassNotFoundException if no class has this name, and
    // getDeclaredConstructor throws NoSuchMethodException if the signature differs.
    val type = Class.forName("org.intellij.markdown.parser.MarkdownParser\$InlineExpandingASTNodeBuilder")
    val constructor = type.getDeclaredConstructor(MarkdownParser::class.java, CharSequence::class.java, Int::class.javaPrimitiveType)
    // Lets newInstance reach the constructor of a class that is private to the library.
    constructor.isAccessible = true
    return constructor.newInstance(parser, text, 0) as ASTNodeBuilder
}

fun TopLevelBuilder.d(production: List<SequentialParser.Node>): ASTNode = buildTree(production)

fun ASTNode.a(): List<ASTNode> = children
