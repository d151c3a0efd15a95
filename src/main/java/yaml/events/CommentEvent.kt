/*
 * Node event holding comment text and its CommentType location, and reporting EventType.Comment.
 */
package yaml.events

/**
 * Comment event
 */
class CommentEvent(
    val location: CommentType, val value: String, start: Mark, end: Mark,
) : NodeEvent(start, end) {

    override val eventType: EventType
        get() = EventType.Comment
}
