/*
 * Renders a titled item picker as a list or a grid, or opens a modal that hosts one of the titled
 * variants. Each picker case draws a title spinner and then passes the same state, items and
 * onClick to ComposeWidgets, so a click reaches the caller's onClick whichever variant is shown.
 * Each modal case builds a new SectionModalContent with those three values and the index of the
 * hosted variant, wraps it under a fixed key, and gives it to FileUtils.showModal.
 */
package app.ui.sections

import app.server.ComposeWidgets
import app.constants2.ConstantRegistry
import lambdas.ComposableLambda
import parts.SettingsScreenParts
import runtime.Composer
import runtime.MutableState
import settings.SettingItem
import text.ResourceString
import app.theme.ActiveTheme
import app.player.FileUtils
import runtime.*

/**
 * Item list and grid pickers with a title, and the modals that host them: 2, 4 and 6 show
 * 1, 3 and 5 inside a modal.
 */
class SectionModalContent(
    private val state: MutableState<ActiveTheme>,
    private val items: List<SettingItem>,
    private val onClick: Function1<SettingItem, Unit>,
    private val index: Int,
) : Function3<Any?, Composer, Int, Unit> {
	// Only the picker cases test the change bits and may skip; the modal cases call showModal on
	// every pass. scope is not read.
	override fun invoke(scope: Any?, composer: Composer, changed: Int): Unit {
        when (index) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    SettingsScreenParts.spinner(ResourceString.get(ConstantRegistry.itemListTitle, composer),null,false,0F,false, composer, 0, 30)

                    ComposeWidgets.renderItemList(state, items, onClick, composer, 6)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    SettingsScreenParts.spinner(ResourceString.get(ConstantRegistry.itemGridTitle, composer),null,false,0F,false, composer, 0, 30)

                    ComposeWidgets.renderItemGrid(state, items, onClick, composer, 6)
                }
            }
            2 -> {
                // Each modal case passes a different fixed key when wrapping its hosted body.
                val composableLambda = ComposableLambda.create(-427740102, SectionModalContent(state, items, onClick, 1), composer)
                FileUtils.showModal(null, null, null, null,false,false, composableLambda, composer, 1572864, 63)
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 3 shows the same grid as index 1 under the modal title, and index 5
                    // pairs with index 0 in the same way.
                    SettingsScreenParts.spinner(ResourceString.get(ConstantRegistry.itemGridModalTitle, composer),null,false,0F, false, composer, 0, 30)

                    ComposeWidgets.renderItemGrid(state, items, onClick, composer, 6)
                }
            }

            4 -> {
                val composableLambda = ComposableLambda.create(-1688020012, SectionModalContent(state, items, onClick, 3), composer)
                FileUtils.showModal(null, null,null,null,false,false, composableLambda, composer, 1572864, 63)
            }

            5 -> {
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    SettingsScreenParts.spinner(ResourceString.get(ConstantRegistry.itemListModalTitle, composer),null,false,0F,false, composer, 0, 30)

                    ComposeWidgets.renderItemList(state, items, onClick, composer, 6)
                }
            }

            else -> {
                // Every index outside 0 through 5 lands here and opens the list modal, so 6,
                // negative values and larger values all behave the same.
                val composableLambda2 = ComposableLambda.create(-33676610, SectionModalContent(state, items, onClick, 5), composer)
                FileUtils.showModal(null, null,null,null,false, false,composableLambda2, composer, 1572864, 63)
            }
        }

        return Unit
    }
}
