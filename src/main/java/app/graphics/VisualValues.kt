package app.graphics

/** How a card (ComposeBlockLambda kind 3) is drawn. */
open class VisualSpec

/** A value that a card shows as [text]. */
open class VisualValue(@JvmField val text: String)
