package app.compose

/** The content of a source list (OperationTask kind 1): the [sources] that it offers. */
class ComposeContent(@JvmField val sources: List<String> = emptyList())
