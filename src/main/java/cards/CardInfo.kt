package cards

/** A card of a list: its [title] and [subtitle] (app.ui.compose.ComposeContent's card row). */
class CardInfo(val title: String, val subtitle: String)
