/*
 * Renders one of three modal bodies for the given chat id, chosen by kind. Each branch casts the
 * four arguments to a scope, a close callback, a composer and an integer of flags, then passes
 * them into a widget call.
 */
package app.chat.ui2

import app.server.ComposeWidgets
import app.player.ResourceResolver
import app.settings.SettingsHelper
import app.ui.StateCache
import modal.ChatModalContent
import F0.*

// Body of a closeable modal; kind selects which content is shown for the chat id.
class ModalCloseableContent(@JvmField val kind: Int, @JvmField val chatId: Long?) :
    M8.g_2 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = o as StateCache
                val close = o1 as M8.a_2
                val composer = o2 as F0.o_2
                val dirty = (o3 as Number).toInt()
                // The flags keep dirty's bits 0xE and move bits up by fifteen into 0x380000; for
                // example, dirty 0x12 gives 0x2 or 0x80000, which is 0x80002.
                SettingsHelper.ModalContent(
                        scope, chatId, null, null, null, null, close,
                        composer,
                        dirty and 0xE or (dirty shl 15 and 0x380000),
                        0x1E,
                )
            }
            1 -> {
                o as StateCache
                val close = o1 as M8.a_2
                val composer = o2 as F0.o_2
                val dirty = (o3 as Number).toInt()
                val empty = y8.u_2.S
                val state = F0.b_2.u(empty)
                // The first argument shifts dirty left by three and keeps 0x380; for example,
                // dirty 0x50 gives 0x280.
                ComposeWidgets.SelectionModal(
                        dirty shl 3 and 0x380,
                        composer,
                        F0.b_2.u(empty),
                        state,
                        close,
                        chatId
                )
            }
            else -> {
                o as StateCache
                o1 as M8.a_2
                val composer = o2 as F0.o_2
                (o3 as Number).toInt()
                // Y is called before Container and q(false) after it, so the two calls bracket it.
                composer.Y(-173374770)
                ResourceResolver.Container(
                        androidx.compose.foundation.layout.c_2.c, null, null, null,
                        false, false,
                        N0.i_2.d(786533573, ChatModalContent(1, chatId), composer),
                        composer, 1572870, 62)
                composer.q(false)
            }
        }
        // Every branch ends here with Unit.
        return Unit
    }
}
