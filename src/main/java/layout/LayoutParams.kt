package layout

/** The layout options of the player's controls and lists (they take them; they read nothing of them). */
class LayoutParams
