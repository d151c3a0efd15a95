package app.chat.ui

import kotlin.jvm.internal.Ref
import modal.ModalViews
import model.ScreenContext
import ui.CustomModalScope
import F0.*

/**
 * Content of the custom modal: remembers an overlay state and shows [ModalViewContent]
 * inside the modal view.
 */
class CustomModalContent(
    val context: ScreenContext,
    val visibleState: F0.Z_2<Any?>,
    val chatId: Long?,
    val sheetScope: F0.i0_2,
    val titleState: F0.Z_2<Any?>,
    val dialogState: F0.W0_2<*>,
    val cacheRef: Ref.ObjectRef<*>,
    val listRef: Ref.ObjectRef<*>,
    val itemRef: Ref.ObjectRef<*>
) : (CustomModalScope, () -> Unit, F0.o_2, Int) -> Unit {
    /** The info's first values as they were loaded (the contact's stats or the group's link, the contact's code), each kept in a fresh ref. */
    constructor(
        context: ScreenContext, visibleState: F0.Z_2<Any?>, chatId: Long?, sheetScope: F0.i0_2, titleState: F0.Z_2<Any?>,
        dialogState: F0.W0_2<*>, cache: Any?, list: String?, item: Any?
    ) : this(context, visibleState, chatId, sheetScope, titleState, dialogState, ref(cache), ref(list), ref(item))

    private companion object {
        fun ref(value: Any?) = Ref.ObjectRef<Any?>().also { it.element = value }
    }

    override fun invoke(cache: CustomModalScope, close: () -> Unit, composer: F0.o_2, flags: Int) {
        // The remembered state starts as null and is created once per composition slot. Its value
        // is passed as picker and the state itself becomes overlayState of the content.
        composer.Y(1849434622)
        var holder = composer.M()
        if (holder == F0.k_2.a) {
            holder = F0.b_2.u(null)
            composer.j0(holder)
        }
        val state = holder as F0.Z_2<Any?>
        composer.q(false)
        // Null on first use, so the modal shows without a picker until something sets the state.
        val picker = state.value as ((Any?, Any?, Any?) -> Any?)?
        ModalViews.modalView(
            close, false, false, false, 0L, null, false, false, null, null, picker,
            N0.i_2.d(
                -123746151,
                ModalViewContent(
                    context, close, visibleState, cache, chatId, sheetScope,
                    state, titleState, dialogState, cacheRef, listRef, itemRef
                ),
                composer
            ),
            composer, (flags shr 3) and 0xe, 48, 1022
        )
    }
}
