package editor.selection

/** The configuration a page loads with. */
class LoadConfig
