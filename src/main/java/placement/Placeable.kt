package placement

/** A measured child of the app's slot layout, ready to be placed. */
interface Placeable
