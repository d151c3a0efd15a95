package syntax

/** A node of a parsed text: its [type] and its child nodes. */
class SyntaxNode(@JvmField val type: Any?, private val nodes: List<SyntaxNode> = emptyList()) {
    fun children(): List<SyntaxNode> = nodes
}
