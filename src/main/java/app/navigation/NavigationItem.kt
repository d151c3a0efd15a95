package app.navigation

/** An entry that a paged screen navigates between (a tab or a page of it). */
interface NavigationItem
