package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import host.device as hostDevice

/**
 * A stack of modal screens, dialogs and sheets that code anywhere can open; the composable host of
 * the layer draws them with [render] (the topmost one), [renderContent] (every open one, oldest
 * first) or [renderOverlay]. A modal's content is a composable lambda of (data, close): data is a
 * [StateCache] that lives as long as the modal is open, close removes it.
 */
class DialogHost(val name: String) {
    /** One open modal; [header] is drawn above the content when given. */
    class Entry(
        @JvmField val id: Int,
        @JvmField val animated: Boolean,
        @JvmField val header: Any?,
        @JvmField val content: Any,
        @JvmField val data: StateCache,
    )

    /** Open modals, the last one on top. */
    @JvmField
    val items: SnapshotStateList<Entry> = mutableStateListOf()

    /** How many modals are open; read in composition, so the host redraws when it changes. */
    @JvmField
    val openCount: State<Int> = derivedStateOf { items.size }

    /** Two single-content slots beside the stack (ClearCollectionsAction empties them). */
    @JvmField
    val primarySlot: java.util.concurrent.atomic.AtomicReference<Any?> = java.util.concurrent.atomic.AtomicReference(null)

    @JvmField
    val secondarySlot: java.util.concurrent.atomic.AtomicReference<Any?> = java.util.concurrent.atomic.AtomicReference(null)

    private var nextId = 0

    fun isShowing(): Boolean = items.isNotEmpty()

    fun isOpen(): Boolean = items.isNotEmpty()

    /** The [ModalType] of each open modal that was opened with one, by its entry's id. */
    private val openTypes = HashMap<Int, ModalType>()

    /** Whether a modal of [type] is open. */
    fun isShowing(type: ModalType): Boolean = items.any { openTypes[it.id] == type }

    /** Opens [content] on top of the open modals. */
    fun show(animated: Boolean = true, header: Any? = null, content: Any) {
        items.add(Entry(nextId++, animated, header, content, StateCache(true)))
    }

    /** Opens [content], which gets the modal's scope and its close callback; [header] is drawn above it when given. */
    fun showModalCloseable(animated: Boolean, header: Any?, content: @androidx.compose.runtime.Composable ModalScope.(close: () -> Unit) -> Unit) =
        show(animated, header, content)

    /** Whether a modal of this host is open. */
    fun isShown(): Boolean = isShowing()

    /** Shows this host's layer: the main layout always draws it (UserPickerLayout), so nothing is to do. */
    fun show() {}

    /** Opens a composable that takes no arguments. */
    fun showModal(animated: Boolean = true, content: @androidx.compose.runtime.Composable () -> Unit) {
        show(animated, null, content)
    }

    /** Opens [content], a composable lambda of (data, close), (close) or none, on top of the open modals. */
    fun showModal(animated: Boolean = true, content: androidx.compose.runtime.internal.ComposableLambda) {
        show(animated, null, content)
    }

    /** Opens [content] on this host as a side modal (the side pane's layer draws this host). */
    fun showSideModal(animated: Boolean = true, content: androidx.compose.runtime.internal.ComposableLambda) = showModal(animated, content)

    /** Whether a modal of this host is open. */
    fun hasOpenModals(): Boolean = items.isNotEmpty()

    /** Closes the topmost modal, as Back does. */
    fun closeTopModal() = closeModal()

    /** Closes the topmost modal. */
    fun closeModal() {
        if (items.isNotEmpty()) items.removeAt(items.lastIndex)
    }

    fun close() = closeModal()

    fun dismiss() = closeModal()

    /** Closes every modal of this host. */
    fun closeModals() {
        items.clear()
    }

    fun closeAll() = closeModals()

    fun clear() = closeModals()

    fun reset() = closeModals()

    /** Draws the topmost modal. */
    fun render(changed: Int, composer: Composer) {
        composer.startReplaceGroup(RENDER_KEY)
        val top = items.lastOrNull()
        if (top != null) draw(top, composer)
        composer.endReplaceGroup()
    }

    /** Draws every open modal, oldest first, so the ones below stay composed. */
    fun renderContent(changed: Int, composer: Composer) {
        composer.startReplaceGroup(RENDER_KEY + 1)
        for (entry in items.toList()) draw(entry, composer)
        composer.endReplaceGroup()
    }

    /** Draws the topmost modal, in a composable. */
    @androidx.compose.runtime.Composable
    fun Content() = render(0, androidx.compose.runtime.currentComposer)

    /** Draws the topmost modal over the rest of the screen. */
    fun renderOverlay(changed: Int, composer: Composer) {
        render(changed, composer)
    }

    private fun draw(entry: Entry, composer: Composer) {
        // Each modal gets its own group, so its remembered state stays with it while others open
        // or close above it.
        composer.startMovableGroup(entry.id, entry)
        val close: () -> Unit = { items.remove(entry) }
        composables.drawWith(composer) {
            // Back closes the modal; a BackHandler of its content, added after this one, goes first.
            BackHandler(onBack = close)
            ModalCover {
                if (entry.header != null) invokeComposable(entry.header, entry, close, currentComposer)
                invokeComposable(entry.content, entry, close, currentComposer)
            }
        }
        composer.endMovableGroup()
    }

    /** Draws [entry] (its header and content) with its close action, as a host of the modals draws each. */
    fun drawEntry(entry: Entry, composer: Composer) = draw(entry, composer)

    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(lambda: Any, entry: Entry, close: () -> Unit, composer: Composer) {
        // Compiled composable lambdas take the composer and the changed flags after their own
        // arguments: (data, close), (close) or none.
        // A ComposableLambdaImpl is called through its own typed invokes: Kotlin's arity check
        // (TypeIntrinsics) takes it for a Function2, since it implements every FunctionN.
        if (lambda is androidx.compose.runtime.internal.ComposableLambdaImpl) {
            // Implementing every arity, it takes the arity of the block it wraps (its private
            // `_block`; the runtime has no accessor).
            when (blockField?.get(lambda) ?: lambda) {
                is Function4<*, *, *, *, *> -> lambda.invoke(entry.data, close, composer, 0)
                is Function3<*, *, *, *> -> lambda.invoke(close, composer, 0)
                else -> lambda.invoke(composer, 0)
            }
            return
        }
        when (lambda) {
            is Function4<*, *, *, *, *> -> (lambda as Function4<Any?, Any?, Composer, Int, Any?>).invoke(entry.data, close, composer, 0)
            is Function3<*, *, *, *> -> (lambda as Function3<Any?, Composer, Int, Any?>).invoke(close, composer, 0)
            is Function2<*, *, *> -> (lambda as Function2<Composer, Int, Any?>).invoke(composer, 0)
            // a header built when drawn (a message info's end buttons: ChatStatsEndButtons)
            is Function0<*> -> (lambda() as? Function2<Composer, Int, Any?>)?.invoke(composer, 0)
        }
    }

    companion object {
        private const val RENDER_KEY = 0x4d6f64

        /** ComposableLambdaImpl's block field, or null when this runtime names it otherwise. */
        private val blockField: java.lang.reflect.Field? =
            runCatching { androidx.compose.runtime.internal.ComposableLambdaImpl::class.java.getDeclaredField("_block").apply { isAccessible = true } }.getOrNull()

        /** The main layer of modals. */
        @JvmField val start = DialogHost("start")

        /** Modals of the second (chat) pane. */
        @JvmField val center = DialogHost("center")

        /** Modals of the side pane and sheets over it. */
        @JvmField val end = DialogHost("end")

        /** Modals that cover the whole window (onboarding). */
        @JvmField val fullscreen = DialogHost("fullscreen")

        // The names callers use for the layers.
        @JvmField val instance = start
        @JvmField val INSTANCE = start
        @JvmField val primary = start
        @JvmField val main = start
        @JvmField val shared = start
        @JvmField val CONTROLLER = start
        @JvmField val defaultDialog = start
        @JvmField val host = start
        @JvmField val current = start
        @JvmField val primaryModal = start
        @JvmField val secondary = center
        @JvmField val secondaryChat = center
        @JvmField val secondaryModal = center
        @JvmField val secondaryDialog = center
        @JvmField val side = end
        @JvmField val overlay = end
        @JvmField val tertiaryModal = end
        @JvmField val sheetDialog = end
        @JvmField val onboardingDialog = fullscreen

        /**
         * Opens [content] on [host]. Bit 0 of [mask] leaves [animated] at its default (true), bit 1
         * leaves [header] at its default (none).
         */
        /** Opens [content] on [main]. */
        @JvmStatic
        fun show(content: Any) = main.show(content = content)

        /** Opens a composable that takes no arguments on the main layer (a dialog's content drawn in place). */
        @JvmName("showComposable")
        fun show(content: @androidx.compose.runtime.Composable () -> Unit) = main.show(content = content)

        /** Opens [content] on [host] as a modal of [type] (isShowing(type) tells it is open); [header] and [mask] as in the other show. */
        @JvmName("showOfType")
        fun show(host: DialogHost, type: ModalType, header: Any?, content: Any, mask: Int) {
            host.openTypes.keys.retainAll(host.items.map { it.id }.toSet())
            host.openTypes[host.nextId] = type
            show(host, null as Boolean?, header, content, mask)
        }

        @JvmStatic
        fun show(host: DialogHost, animated: Boolean?, header: Any?, content: Any, mask: Int) {
            val anim = if (mask and 1 != 0 || animated == null) true else animated
            val head = if (mask and 2 != 0) null else header
            host.show(anim, head, content)
        }

        @JvmStatic
        @JvmName("show\$default")
        fun showDefault(host: DialogHost, animated: Boolean?, header: Any?, content: Any, mask: Int) =
            show(host, animated, header, content, mask)

        /** Opens [content] under [header] on [main]; [mask] as in the other show. */
        @JvmStatic
        fun show(animated: Boolean, header: Any?, content: Any, mask: Int) = show(main, animated, header, content, mask)

        /** Opens [content] under [header] (none by default) on [main] (app.sync.ShowErrorTask: the group's modal). */
        fun show(animated: Boolean, header: Any? = null, content: Any) = main.show(animated, header, content)

        @JvmStatic
        fun showModal(host: DialogHost, animated: Boolean?, header: Any?, content: Any, mask: Int) =
            show(host, animated, header, content, mask)

        @JvmStatic
        @JvmName("showModal\$default")
        fun showModalDefault(host: DialogHost, animated: Boolean?, header: Any?, content: Any, mask: Int) =
            show(host, animated, header, content, mask)

        @JvmStatic
        fun showCustomModal(host: DialogHost, animated: Boolean?, header: Any?, content: Any, mask: Int) =
            show(host, animated, header, content, mask)

        @JvmStatic
        fun showDialog(host: DialogHost, animated: Boolean?, header: Any?, content: Any, mask: Int) =
            show(host, animated, header, content, mask)

        @JvmStatic
        fun showScreen(host: DialogHost, animated: Boolean?, header: Any?, content: Any, mask: Int) =
            show(host, animated, header, content, mask)

        /** A modal of the main layer with [top] above [drawable] (an outside tap never closes it: modals here have no outside). */
        @JvmStatic
        fun showAppDialog(dismissOnClickOutside: Boolean, top: @androidx.compose.runtime.Composable () -> Unit, drawable: @androidx.compose.runtime.Composable () -> Unit) =
            start.showModal { top(); drawable() }

        /** Sheets open over the modals of the host like any other modal. */
        @JvmStatic
        fun showSheet(host: DialogHost, animated: Boolean?, header: Any?, content: Any, mask: Int) =
            show(host, animated, header, content, mask)

        @JvmStatic
        @JvmName("showSheet\$default")
        fun showSheetDefault(host: DialogHost, animated: Boolean?, header: Any?, content: Any, mask: Int) =
            show(host, animated, header, content, mask)

        /** Closes what [host] shows and opens [content] in its place. */
        @JvmStatic
        fun replace(host: DialogHost, animated: Boolean?, header: Any?, content: Any, mask: Int) {
            host.closeModals()
            show(host, animated, header, content, mask)
        }

        @JvmStatic
        @JvmName("replace\$default")
        fun replaceDefault(host: DialogHost, animated: Boolean?, header: Any?, content: Any, mask: Int) =
            replace(host, animated, header, content, mask)

        /** Opens a composable on the main layer. */
        fun showModal(animated: Boolean = true, content: @androidx.compose.runtime.Composable () -> Unit) {
            start.showModal(animated, content)
        }

        /**
         * Opens the modal content that [content] makes (a composable lambda of (data, close): a chat's
         * info) in the place that shows the open chat, over it; its close takes it away.
         */
        @Suppress("UNCHECKED_CAST")
        fun showDialog(content: () -> Any) {
            val panel = if (hostDevice.isMobile()) shell.Panel.left else shell.Panel.center
            val modal = content() as Function4<Any?, Any?, Composer, Int, Any?>
            val data = StateCache(true)
            lateinit var screen: @androidx.compose.runtime.Composable () -> Unit
            screen = { modal.invoke(data, { panel.remove(screen) }, androidx.compose.runtime.currentComposer, 0) }
            panel.show(screen)
        }
    }
}

/**
 * Lays out [content] (a modal screen) over the whole place that it is drawn in, in the window's
 * background colour, and keeps taps from what lies beneath; a content that lays out nothing of its
 * own size (a dialog in a window of its own, floating over the dimmed screen) covers nothing.
 */
@Composable
fun ModalCover(content: @Composable () -> Unit) =
    Layout(content, Modifier.background(MaterialTheme.colorScheme.background).pointerInput(Unit) {}, coverPolicy)

/** [ModalCover]'s layout: its children stacked from its top left, in the whole place when one of them has a size. */
private val coverPolicy = MeasurePolicy { measurables, constraints ->
    var used = 0
    val placeables = measurables.map { m ->
        val maxH = if (constraints.hasBoundedHeight) (constraints.maxHeight - used).coerceAtLeast(0) else constraints.maxHeight
        m.measure(constraints.copy(minWidth = 0, minHeight = 0, maxHeight = maxH)).also { used += it.height }
    }
    val covers = placeables.any { it.width > 0 && it.height > 0 }
    val width = if (covers && constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: 0
    val height = if (covers && constraints.hasBoundedHeight) constraints.maxHeight else placeables.sumOf { it.height }
    layout(width, height) {
        var y = 0
        placeables.forEach { it.place(0, y); y += it.height }
    }
}
