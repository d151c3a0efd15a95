package app.ui

import androidx.compose.foundation.layout.RowScope

/**
 * The scope of a button's content as app.ui's callers name it: the row that a button lays its
 * label and icon out in (RowScope).
 */
typealias CloseableScope = RowScope
