package yaml.events

/**
 * A parser event that spans the input from [start] to [end].
 */
abstract class NodeEvent(val start: Mark, val end: Mark) {
    abstract val eventType: EventType
}

/** A position in the parsed input. */
class Mark(val line: Int, val column: Int)

enum class EventType { Comment, Scalar }

/** How a scalar is written in the input. */
enum class ScalarStyle { PLAIN, SINGLE_QUOTED, DOUBLE_QUOTED, LITERAL, FOLDED }

/** Where a comment stands: on a line of its own, after a value, or as a blank line. */
enum class CommentType { BLOCK, IN_LINE, BLANK_LINE }

/** A directive of the document header. */
interface Directive
