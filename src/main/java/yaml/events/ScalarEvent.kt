package yaml.events

class ScalarEvent(
    /**
     * String representation of the data
     */
    val value: String,

    /**
     * To determine if the scalar is plain or quoted.
     */
    val plain: Boolean,
    start: Mark, end: Mark,
    /**
     * Representation style indicator.
     */
    val style: ScalarStyle,
) : NodeEvent(start, end) {

    override val eventType: EventType
        get() = EventType.Scalar

    /**
     * The value is printed unescaped, so multi-line scalars span several lines.
     */
    override fun toString(): String =
        "${this.eventType} plain=$plain style=$style value=$value"
}
