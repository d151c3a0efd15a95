package app.ui

/**
 * The modal host whose open modals [ListRemover] takes out by their place in the stack
 * (ClearCollectionsAction hands it the same [DialogHost]).
 */
typealias SelectedItems = DialogHost

/** Takes the modal at [index] of the stack out (the stack's own remove takes an entry). */
fun MutableList<DialogHost.Entry>.remove(index: Int): DialogHost.Entry = removeAt(index)
