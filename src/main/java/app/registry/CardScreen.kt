package app.registry

/**
 * R8-merged static facade; the members here are kotlin.LazyKt's lazy (the class's other members
 * are the app's).
 */
object CardScreen {
    /** Opens the chat [chatId] of [model] (the item [itemId] of [time] in it; [options] say how). */
    @JvmStatic
    fun open(model: app.model.ChatScreenModel, chatId: Long, itemId: Long?, time: Any?, options: app.model.OpenOptions) {
        val chat = model.chats.value.firstOrNull { it.chatInfo.id == chatId } ?: return
        state.AppCore.currentChatId.value = model.chatKey(chat)
    }

    /** A card with [value]; a tap runs [onClick] unless not [enabled] (app.player.ValueCard). */
    @JvmStatic
    fun cardContent(value: Int, changed: Int, composer: androidx.compose.runtime.Composer, onClick: () -> Unit, enabled: Boolean) =
        composables.drawWith(composer) { app.player.ValueCard(value, onClick, enabled) }

    /** The card of [group] of [rhId]'s host: its info, which [close] closes. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun cardContent(rhId: Long?, group: app.model.GroupInfo, closeable: Boolean, settings: app.model.AppSettings, close: () -> Unit) =
        app.chat.ui.GroupInfoModal(group.groupId, close)

    /** lazy(initializer), synchronized. */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** lazy(mode, initializer). */
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    /** The normalized horizontal convolution of the whole image (kernels wider than a row). */
    @JvmStatic
    fun convolveBytes(kernel: app.kernel.IntKernel, input: planes.BytePlane, output: planes.BytePlane) =
        views.BaseViewItem.convolveNormalized(kernel, input, output, true, false)

    @JvmStatic
    fun convolveShorts(kernel: app.kernel.IntKernel, input: planes.ShortPlane, output: planes.ShortPlane) =
        views.BaseViewItem.convolveNormalized(kernel, input, output, true, false)

    /** The normalized vertical convolution of the whole image (kernels taller than the image). */
    @JvmStatic
    fun convolveBytesVertical(kernel: app.kernel.IntKernel, input: planes.BytePlane, output: planes.BytePlane) =
        views.BaseViewItem.convolveNormalized(kernel, input, output, false, false)

    @JvmStatic
    fun convolveShortsVertical(kernel: app.kernel.IntKernel, input: planes.ShortPlane, output: planes.ShortPlane) =
        views.BaseViewItem.convolveNormalized(kernel, input, output, false, false)

    /** Size(width, height), packed (width in the high 32 bits). */
    @JvmStatic
    fun size(width: Float, height: Float): Long = androidx.compose.ui.geometry.Size(width, height).packedValue
}
