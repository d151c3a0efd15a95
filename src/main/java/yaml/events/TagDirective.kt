package yaml.events

/**
 * Data class, so equality and hashing use both handle and prefix.
 */
data class TagDirective(
    /**
     * Handle of the tag.
     */
    val handle: String,
    /**
     * Prefix to be expanded.
     */
    val prefix: String,
) : Directive
