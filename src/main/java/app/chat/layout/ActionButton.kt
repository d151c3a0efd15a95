package app.chat.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** An action of a menu, as the menus' content lambdas draw it (label, icon, colour, action). */
object ActionButton {
    /** A message item's bubble (the chat's MessageBubble): its text and time, at the side of its sender. */
    @JvmStatic
    fun renderItem(message: app.model.MessageItem, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { app.chat.ui.MessageBubble(message, false, true, app.chat.ui.BubblePosition.LAST) }

    /** A settings button: [content] draws its label; a tap runs [onClick] unless [disabled]. */
    @JvmStatic
    operator fun invoke(
        onClick: () -> Any?, padding: Float, disabled: Boolean, destructive: Boolean, icon: Painter?, content: Function3<*, *, *, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = composables.drawWith(composer) {
        androidx.compose.material3.TextButton({ onClick() }, enabled = !disabled) {
            @Suppress("UNCHECKED_CAST")
            (content as Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>).invoke(this, composer, 0)
        }
    }

    /** An icon button of [icon] ([contentDescription], tinted [tint]) that runs [onClick]. */
    @JvmStatic
    fun iconItem(contentDescription: String, icon: Painter, tint: Long, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.buttons.Buttons.iconButton(contentDescription, icon, tint, onClick, composer, changed, defaults)

    /** A menu's item of [text] (in [color], 0 for the content colour) that runs [onClick]. */
    @JvmStatic
    fun textItem(text: String, color: Long, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.surface.drawComposable(composer) {
            androidx.compose.material3.DropdownMenuItem({ androidx.compose.material3.Text(text) }, { onClick() })
        }

    /**
     * The alert that deletes the messages [ids]: [text] under "Delete message(s)?", then "Delete for
     * me" and, where [forAll], "Delete for everyone"; each closes the alert and hands the ids (as
     * Longs) and its choice to [deleteMessages].
     */
    @JvmStatic
    fun show(ids: List<*>, text: String, forAll: Boolean, deleteMessages: (Any?, Any?) -> Any?) {
        fun string(res: resource.StringResource) = app.player.ResourceResolver.resolve(res)
        val one = ids.size == 1
        val title = string(if (one) app.constants2.ConstantRegistry.deleteOneTitle else app.constants2.ConstantRegistry.deleteManyTitle)
        val items = ids.map { (it as Number).toLong() }
        val controller = app.ui.DialogController.main
        fun choice(everyone: Boolean): () -> Unit = { controller.hideAlert(); deleteMessages(items, everyone) }
        val buttons = listOfNotNull(
            string(if (one) app.constants2.ConstantRegistry.deleteOneForMe else app.constants2.ConstantRegistry.deleteManyForMe) to choice(false),
            if (forAll) string(if (one) app.constants2.ConstantRegistry.deleteOneForAll else app.constants2.ConstantRegistry.deleteManyForAll) to choice(true) else null,
        )
        controller.enqueue {
            android.support.v4.media.session.DialogFrame(controller::hideAlert, { Text(title) }) {
                Text(text)
                app.ui.DialogButtons(buttons)
            }
        }
    }

    /**
     * The alert that asks to confirm [text] for the items [ids]; its confirm button closes it and
     * hands the ids and [flag] to [onConfirm].
     */
    @JvmStatic
    fun confirm(ids: List<*>, text: String, flag: Boolean, onConfirm: (List<String>, Boolean) -> Unit) {
        val controller = app.ui.DialogController.main
        controller.showConfirmation(text, onAction = { onConfirm(ids.map { it.toString() }, flag) })
    }

    /**
     * One menu entry: [label] with [icon] after it; a tap runs [onClick]. [color] tints both the
     * label and the icon; while it is unspecified (the default) they take the content colour.
     * Java callers pass the composer, the changed bits and the defaults mask (bit 4 = [color]).
     */
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(label: String, icon: Painter, color: Color = Color.Unspecified, onClick: () -> Unit) {
        DropdownMenuItem(onClick = onClick) {
            val tint = if (color.isSpecified) color else LocalContentColor.current
            Text(label, modifier = Modifier.weight(1f), color = tint)
            Spacer(Modifier.width(16.dp))
            Icon(icon, contentDescription = label, tint = tint)
        }
    }

    /**
     * The modifier of a group's message bubble: [modifier] clipped to [item]'s bubble outline in
     * [style] (BubbleShapes), dimmed while the chat [loading]s. [selected] and the composer are the
     * compiled caller's; the outline does not depend on them.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun bubbleModifier(
        modifier: Modifier, item: app.model.MessageItem, style: Any?, selected: Boolean, loading: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ): Modifier {
        val shape = app.chat.bubble.BubbleShapes.resolver.resolve(item, style, true, true).shape
        return modifier.clip(shape).alpha(if (loading) 0.6f else 1f)
    }
}
