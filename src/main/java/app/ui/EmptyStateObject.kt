package app.ui

/**
 * The dropdown entry that holds no value: every EmptyStateObject equals every other one (see
 * [DropdownItem.equals]).
 */
data object EmptyStateObject : DropdownItem()
