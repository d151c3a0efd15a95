/*
 * When called with an Int, this calls remove on the owner's items with that value. It returns true
 * whatever the variant or the outcome of the removal.
 */
package app.ui

class ListRemover(val owner: SelectedItems, val variant: Int) : (Int) -> Boolean {
    override fun invoke(elem: Int): Boolean {
        when (variant) {
            0 -> {
                owner.items.remove(elem)
                return true
            }
            else -> {
                owner.items.remove(elem)
                return true
            }
        }
    }
}
