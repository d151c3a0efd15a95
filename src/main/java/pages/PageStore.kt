package pages

import androidx.compose.foundation.layout.PaddingValues

/**
 * The padding around a page's rows (the key entry's text and setting rows, the player's lists): the
 * space that a row keeps on each side.
 */
class PageStore(@JvmField val padding: PaddingValues = PaddingValues())
