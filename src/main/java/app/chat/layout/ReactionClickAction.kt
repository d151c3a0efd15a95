package app.chat.layout

/**
 * The click of a reaction button (ReactionButtonContent, kind 1): a tap on a selected button
 * deselects it ([onDeselect]), a tap on an unselected one selects it ([onSelect]).
 */
class ReactionClickAction(
    private val kind: Int,
    private val onSelect: () -> Unit,
    private val onDeselect: () -> Unit,
    private val selected: Boolean
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> if (selected) onDeselect() else onSelect()
        }
    }
}
