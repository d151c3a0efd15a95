/*
 * Draws one of two section layouts inside a Compose column, and the layout depends on which
 * constructor built the object. Both constructors fill the same six fields, but each stores values
 * of different types in them. invoke branches on kind, casts the fields back to the types that
 * constructor stored, and renders the result through ComposeWidgets and the row renderers.
 */
package app.chat.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.surface.drawComposable
import app.callbacks.SectionRowRenderer
import app.callbacks.StateKeys
import app.model.ChatItem2
import app.model.MessageItem
import app.server.ComposeWidgets
import functions.Callback

/**
 * The fields change meaning with kind. The casts in invoke hold only if each constructor keeps its
 * own argument order.
 */
class SectionContentLambda2 private constructor(
    private val kind: Int,
    private val showHeader: Boolean,
    private val compact: Boolean,
    private val enabledFlag: Boolean,
    private val content: Any?,
    private val onClick: Any?,
    private val trailing: Any?
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Builds kind 1. The field compact receives selectable, enabledFlag receives highlight, and
     * the three Callbacks go to content, onClick and trailing.
     */
    constructor(headerVisible: Boolean, content: Callback, selectable: Boolean, highlight: Boolean, onClick: Callback, trailing: Callback) : this(
        1,
        headerVisible,
        selectable,
        highlight,
        content,
        onClick,
        trailing
    )

    /**
     * Builds kind 0. The MessageItem goes into content, the ChatItem2 into onClick and the Long?
     * into trailing.
     */
    constructor(showAction: MessageItem, isSelected: Boolean, hasContent: Boolean, hasError: Boolean, model: ChatItem2, onClick: Long?) : this(
        0,
        isSelected,
        hasContent,
        hasError,
        showAction,
        model,
        onClick
    )

    override fun invoke(p1: ColumnScope, composer: Composer, changed: Int) = drawComposable(composer) {
        if (this.kind == 0) {
            CircularLoader.show(
                showAction = this.content as MessageItem,
                hasIcon = this.showHeader,
                hasTitle = this.compact
            )
            ComposeWidgets.divider(false, true)
            ComposeWidgets.card(
                state = SettingsComposables2(
                    settingsComposables2 = this.enabledFlag,
                    model = this.onClick as ChatItem2,
                    onClick = this.trailing as Long?,
                    place = 1
                )
            )
            ComposeWidgets.spacer()
            ComposeWidgets.spacer()
        } else {
            // The header is drawn only when headerVisible was false.
            if (!this.showHeader) {
                ComposeWidgets.sectionHeader(
                    title = this.content as Callback,
                    heightFraction = 0.0f,
                    selectable = false,
                    highlight = false,
                    data = null,
                    abbreviatedCount = StateKeys.keyA
                )
            }
            // For example, headerVisible = true with highlight = false gives showAction = true. If
            // highlight is true, showAction is false.
            val showAction = this.showHeader && !this.enabledFlag
            SectionRowRenderer.render(compact = this.compact, showAction = showAction, title = this.onClick as Callback, onClick = this.trailing as Callback)
        }
    }
}
