package app.chat.layout

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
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
    /** A text button of [label] in [color] (packed as Compose keeps it); a tap runs [onClick] (app.chat.ui.ComposableWrapper kind 2). */
    @JvmStatic
    @Composable
    fun render(label: String, color: Long, onClick: () -> Unit) =
        androidx.compose.material3.TextButton(onClick) { androidx.compose.material3.Text(label, color = Color(color.toULong())) }

    /** A message bubble's tail (RoundedCornerShape), in dp: its width, the largest corner, and the tail's curve from no corner to a full one. */
    @JvmField val triangleWidth: Float = 8f
    @JvmField val triangleHeight: Float = 18f
    @JvmField val curveBase: Float = 10f
    @JvmField val curveTip: Float = 20f

    /**
     * The chat's view (LayoutBinder restarts it): the list and the composer of widgets.ScreenLayout.render,
     * with the same values in the same order; [hostActive] is its host's state, [bubbleStyle] the rows' own.
     */
    @JvmStatic
    fun renderChat(
        info: app.model.AccountRepository, chatId: Long?, album: app.model.Album, session: app.model.MessageItem?,
        loading: androidx.compose.runtime.MutableState<Any?>, onOpen: () -> Any?, active: Boolean, config: app.model.ChatLayoutState,
        text: androidx.compose.runtime.MutableState<Any?>, menuShown: androidx.compose.runtime.MutableState<Any?>,
        cursor: androidx.compose.runtime.MutableState<Any?>, selection: androidx.compose.runtime.MutableState<Any?>,
        focus: androidx.compose.runtime.MutableState<Any?>, items: androidx.compose.runtime.MutableState<Any?>, enabled: Boolean,
        submit: () -> Any?, onChange: (Any?, Any?) -> Any?, onTap: (Any?) -> Any?, onFling: (Any?, Any?) -> Any?,
        onPress: (Any?) -> Any?, onRelease: (Any?) -> Any?, onHoldStart: (Any?, Any?) -> Any?, onHoldEnd: (Any?) -> Any?,
        onDragStart: (Any?) -> Any?, dragging: androidx.compose.runtime.MutableState<Any?>, onDragEnd: (Any?) -> Any?,
        onPinch: (Any?, Any?, Any?) -> Any?, onZoom: (Any?) -> Any?, onRotate: (Any?, Any?) -> Any?, onScale: (Any?) -> Any?,
        onTouch: (Any?, Any?) -> Any?, onMove: (Any?) -> Any?, onUp: (Any?, Any?) -> Any?, onDown: (Any?) -> Any?,
        onCancelTap: (Any?) -> Any?, onLongTap: (Any?, Any?, Any?, Any?) -> Any?, onSwipeLeft: (Any?, Any?) -> Any?,
        onSwipeRight: (Any?) -> Any?, onSwipeUp: (Any?, Any?) -> Any?, onSwipeDown: () -> Any?, isRtl: Boolean, isVertical: Boolean,
        hostActive: Boolean, bubbleStyle: app.chat.ui.ItemSeparation, reversed: Boolean, keyCallback: () -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, changed4: Int,
        defaults: Int, defaults1: Int,
    ) = composables.drawWith(composer) {
        widgets.ScreenLayout.render(
            info, chatId, album, session, loading, onOpen, active, config, text, menuShown, cursor, selection, focus, items,
            enabled, submit, onChange, onTap, onFling, onPress, onRelease, onHoldStart, onHoldEnd, onDragStart, dragging,
            onDragEnd, onPinch, onZoom, onRotate, onScale, onTouch, onMove, onUp, onDown, onCancelTap, onLongTap, onSwipeLeft,
            onSwipeRight, onSwipeUp, onSwipeDown, isRtl, isVertical, hostActive, app.chat.ui.ScreenRenderHost(hostActive),
            reversed, keyCallback,
        )
    }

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

    /** A menu entry of [label] with [icon] (in [color]; default mask bit 4: the content colour) that runs [onClick] (SectionContentLambda4). */
    @JvmStatic
    fun painterItem(label: String, icon: Painter, color: Long, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composables.drawWith(composer) { render(label, icon, if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong())) { onClick() } }

    /** A menu entry of [label] in [color] with [icon] (a compiled content slot) before it, on at most [maxLines] lines; a tap runs [onClick]. */
    @JvmStatic
    fun iconItem(label: String, icon: Function2<*, *, *>, color: Long, onClick: () -> Any?, maxLines: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            DropdownMenuItem(onClick = { onClick() }) {
                app.chat.ui.drawSlot(icon)
                Spacer(Modifier.width(16.dp))
                Text(label, color = Color(color.toULong()), maxLines = maxLines)
            }
        }

    /** A menu's item of [text] (in [color], 0 for the content colour) that runs [onClick]. */
    @JvmStatic
    fun textItem(text: String, color: Long, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.surface.drawComposable(composer) {
            androidx.compose.material3.DropdownMenuItem({ androidx.compose.material3.Text(text, color = if (color == 0L) Color.Unspecified else Color(color.toULong())) }, { onClick() })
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

    /**
     * A round button of [image] on [backgroundColor] above [label], as the send screen's ActionRow draws its icon (packed colours;
     * [tint] 0 leaves the image as it is); a tap runs [onClick] (DeferredAction's kind 0).
     */
    @JvmStatic
    fun renderAction(label: String, image: androidx.compose.ui.graphics.ImageBitmap, backgroundColor: Long, tint: Long, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            androidx.compose.foundation.layout.Column(Modifier.width(80.dp), horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                androidx.compose.material3.Surface(
                    Modifier.size(60.dp).clickable { onClick() }, shape = androidx.compose.foundation.shape.CircleShape,
                    color = Color(backgroundColor.toULong()), shadowElevation = 6.dp,
                ) {
                    androidx.compose.foundation.layout.Box(contentAlignment = androidx.compose.ui.Alignment.Center) {
                        androidx.compose.foundation.Image(image, label, colorFilter = if (tint == 0L) null else androidx.compose.ui.graphics.ColorFilter.tint(Color(tint.toULong())))
                    }
                }
                Text(label)
            }
        }
}
