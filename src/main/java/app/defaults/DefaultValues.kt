package app.defaults

/** The chat layout's defaults (ComposableLambdaAdapter kind 27 reads the object only). */
object DefaultValues
