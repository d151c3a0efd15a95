package app.theme

/** The theme a card (ComposeBlockLambda kind 3) is drawn with. */
open class ThemeData
