/*
 * Holds three callable bodies in one class, and kind picks which one runs; the generic fields are
 * cast differently in each branch. Kinds 0 and 1 read state as a GroupMember, extra as a Long page
 * id, scope as GroupInfo, callback as PeerInfo and label as String, then call
 * RetryScheduler.modalContent. Any other kind, which the secondary constructor always sets as 2,
 * passes the pager arguments and a page index to IconFactory.pageContent.
 */
package app.sync

import app.chat.ui.MediaResolver
import app.chat.ui.PageLoaders
import app.chat.ui.PairedAction
import app.chat.ui2.RetryScheduler
import app.flow.IconFactory
import app.model.GroupInfo
import app.model.GroupMember
import app.model.PeerInfo
import com.ixvinia.common.platform.CoreKt
import kotlinx.coroutines.CoroutineScope
import F0.*

class PagerScreenLambda(
    val state: Any?,
    val extra: Any?,
    val scope: Any?,
    val modifier: F0.Z_2<Any?>,
    val callback: Any?,
    val label: Any?,
    val onDismiss: Function0<Unit>,
    val kind: Int,
) : M8.g_2 {

    // Arguments fill the fields in primary-constructor order, so pagerState goes into state,
    // mediaResolver into extra and pagerScope into scope.
    constructor(
        modifier: F0.Z_2<Any?>,
        onDismiss: Function0<Unit>,
        pagerState: r0.d_2,
        mediaResolver: MediaResolver,
        pagerScope: CoroutineScope,
        callback: Function0<Unit>,
        label: Set<String>,
    ) : this(pagerState, mediaResolver, pagerScope, modifier, callback, label, onDismiss, 2)

    // For kinds 0 and 1, p2 is a close callback and p4 a bitmask; otherwise p2 is a page index.
    // Every branch returns Unit.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
        val closeCurrent = p2 as Function0<Unit>
        val composer = p3 as F0.o_2
        val changed = (p4 as Number).toInt()
        // Remembered derived state holding the member shown in the modal
        composer.Y(1849434622)
        var interactionSource = composer.M()
        if (interactionSource === F0.k_2.a) {
            interactionSource = F0.b_2.q(PageLoaders(1, state as GroupMember))
            composer.j0(interactionSource)
        }
        composer.q(false)
        val member = (interactionSource as F0.W0_2<*>).value as GroupMember?
        if (member != null) {
        // Reached only for a non-null member; otherwise modalContent is skipped.
        val settings = CoreKt.currentSettingItem()
        // Confirm action is re-created when either callback changed
        composer.Y(-1633490746)
        // With changed = 0x20 the second test is true at once. With changed = 0x10, (0x10 xor
        // 0x30) = 32 is not above 32 and 0x10 is not 32, so the result is false. With changed =
        // 0x40 the xor gives 112, so composer.h(closeCurrent) decides.
        val closeChanged = ((changed and 0x70) xor 0x30) > 32 && composer.h(closeCurrent) || (changed and 0x30) == 32
        val anyChanged = closeChanged or composer.h(onDismiss)
        var confirmAction = composer.M()
        // A new PairedAction with code 2 is built when a flag is set or the stored value is
        // F0.k_2.a; otherwise the stored action is reused.
        if (anyChanged || confirmAction === F0.k_2.a) {
            confirmAction = PairedAction(2, closeCurrent, onDismiss)
            composer.j0(confirmAction)
        }
        val onConfirm = confirmAction as Function0<Unit>
        composer.q(false)
        val pageState = modifier
        val peer = callback as PeerInfo
        val pageId = (((extra as Long)))
        val group = (scope as GroupInfo)
        val labelText = (label as String)
        val alternate = (false)
        val dismiss = (closeCurrent)
        // The bits 0x70 of changed move to 0xe000000; for example, changed = 0x30 gives 0x6000000,
        // and the OR makes it 0x6c00000.
        val flags = (((changed shl 21)) and 0xe000000) or (0x00c00000)
        RetryScheduler.modalContent(pageId, group, member, pageState, peer, labelText, settings, alternate, dismiss, onConfirm, composer, flags)
        }
        return Unit
            }
            1 -> {
        val closeCurrent = p2 as Function0<Unit>
        val composer = p3 as F0.o_2
        val changed = (p4 as Number).toInt()
        // Remembered derived state holding the member shown in the modal
        composer.Y(1849434622)
        var interactionSource = composer.M()
        if (interactionSource === F0.k_2.a) {
            // Differs from kind 0 only by PageLoaders code 2, PairedAction code 3 and alternate
            // true.
            interactionSource = F0.b_2.q(PageLoaders(2, state as GroupMember))
            composer.j0(interactionSource)
        }
        composer.q(false)
        val member = (interactionSource as F0.W0_2<*>).value as GroupMember?
        if (member != null) {
        val settings = CoreKt.currentSettingItem()
        // Confirm action is re-created when either callback changed
        composer.Y(-1633490746)
        val closeChanged = ((changed and 0x70) xor 0x30) > 32 && composer.h(closeCurrent) || (changed and 0x30) == 32
        val anyChanged = closeChanged or composer.h(onDismiss)
        var confirmAction = composer.M()
        if (anyChanged || confirmAction === F0.k_2.a) {
            confirmAction = PairedAction(3, closeCurrent, onDismiss)
            composer.j0(confirmAction)
        }
        val onConfirm = confirmAction as Function0<Unit>
        composer.q(false)
        val pageState = modifier
        val peer = callback as PeerInfo
        val pageId = (((extra as Long)))
        val group = (scope as GroupInfo)
        val labelText = (label as String)
        val alternate = (true)
        val dismiss = (closeCurrent)
        val flags = (((changed shl 21)) and 0xe000000) or (0x00c00000)
        RetryScheduler.modalContent(pageId, group, member, pageState, peer, labelText, settings, alternate, dismiss, onConfirm, composer, flags)
        }
        return Unit
            }
            else -> {
        // Here p2 is the page index and p4 is not read.
        val page = (p2 as Number).toInt()
        val composer = (p3 as F0.o_2)
        IconFactory.pageContent((modifier), (onDismiss), (state as r0.d_2), (extra as MediaResolver), (scope as CoroutineScope), (callback as Function0<Unit>), (label as Set<String>), page, composer)
        return Unit
            }
        }
    }
}
