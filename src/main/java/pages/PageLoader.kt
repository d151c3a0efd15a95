package pages

/** What loads the pages of the player's lists (the controls and lists take it; they read nothing of it). */
class PageLoader
