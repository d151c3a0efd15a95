/*
 * DialogContent is a four-argument function type that renders modal or list content. Its kind
 * chooses the body and also how data is cast: AppContext for 0, a9.C_2 for 1, a List of
 * PickerEntry for 2, DialogHost for 3 and x8.i_2 otherwise. p1 is a scope, p2 is either a close
 * callback or an index, p3 is cast to F0.o_2 and p4 is an Int of flag bits.
 * AppDialogs.showLoginPrompt builds kind 0. Kind 3 may also run a DialogHostAction while holding
 * the host's busy flag.
 */
package app.flow

import A0.W_2
import A0.a0_2
import A0.c4_2
import A0.l0_2
import app.model.AppContext
import app.modals.ModalLaunchEffect
import app.callbacks.UriUtils
import app.resources.DefaultConstants
import app.screens.CloseableModal
import app.sections.ComponentClassMap
import app.ui.DialogEntry
import app.ui.DialogEntryContent
import app.ui.DialogHost
import app.ui.DialogHostAction
import app.ui.DialogLocals
import app.ui.ModalViewHolder
import app.ui.PickerEntry
import app.ui.PickerOptions
import com.ixvinia.common.platform.appSettings
import F0.*
import A0.*
import Y0.a
import Y0.b
import x8.S
import F0.S
import e0.a

/**
 * A data value of the wrong type for the chosen kind throws ClassCastException at its cast.
 */
class DialogContent(
    val data: Any?,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val empty = F0.k_2.a
        when (kind) {
            0 -> {
                val scope = p1 as ModalViewHolder
                val close = p2 as () -> Any?
                val composer = p3 as F0.o_2
                (p4 as Number).toInt()
                // The close callback from p2 is handed to ModalContent together with data as an
                // AppContext, under the fixed key 1752983446.
                l0_2.j(
                    androidx.compose.foundation.layout.c_2.c, null,
                    Y0.r_2.b((composer.l(W_2.a) as A0.U_2).b(), 1.0f, 0.0f, 0.0f, 0.0f, 14),
                    (composer.l(a0_2.a) as Y0.r_2).a, null, 0.0f,
                    N0.i_2.d(1752983446, ModalContent(0, data as AppContext, close), composer),
                    composer, 1572870, 50
                )
            }
            1 -> {
                val scope = p1 as ModalViewHolder
                val close = p2 as () -> Any?
                val composer = p3 as F0.o_2
                val changed = (p4 as Number).toInt()
                composer.Y(5004770)
                val channel = data as a9.C_2
                val channelChanged = composer.j(channel)
                var cached = composer.M()
                // A new ModalLaunchEffect is made when composer.j reports a different channel or
                // nothing is stored yet. Otherwise the earlier one is reused.
                if (channelChanged || cached === empty) {
                    cached = ModalLaunchEffect(channel, null)
                    composer.j0(cached)
                }
                val effect = cached as (Any?, Any?) -> Any?
                composer.q(false)
                F0.b_2.f(composer, effect, Unit)
                // changed and 0x70 keeps only bits 4 to 6 of the caller's flags.
                CloseableModal.render(appSettings(), close, composer, changed and 0x70)
            }
            2 -> {
                val scope = p1 as E7.v_2
                val index = (p2 as Number).toInt()
                val composer = p3 as F0.o_2
                val changed = (p4 as Number).toInt()
                // When bits 0x30 are clear, one is filled in: 32 if composer.f(index) is true,
                // else 16. For example, changed 0 with f true gives dirty 32.
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.f(index)) 32 else 16) else changed
                // The test passes only with bits 0x10 and 0x80 set and bit 0x01 clear. For
                // example, dirty 0x90 can take the composer.S() path, while 0x20 always renders.
                if ((dirty and 0x91) == 144 && composer.C()) {
                    composer.S()
                } else {
                    // An index outside the list throws IndexOutOfBoundsException. The cast throws
                    // if the element is not a PickerEntry.
                    val option = ((data as List<*>)[index] as PickerEntry).value
                    // Only these six options are accepted. Any other value throws
                    // NoWhenBranchMatchedException.
                    val label = when (option) {
                        PickerOptions.fifth -> UriUtils.resolve(DefaultConstants.fifthOptionLabel)
                        PickerOptions.third -> UriUtils.resolve(DefaultConstants.thirdOptionLabel)
                        PickerOptions.second -> UriUtils.resolve(DefaultConstants.secondOptionLabel)
                        PickerOptions.first -> UriUtils.resolve(DefaultConstants.firstOptionLabel)
                        PickerOptions.sixth -> UriUtils.resolve(DefaultConstants.sixthOptionLabel)
                        PickerOptions.fourth -> UriUtils.resolve(DefaultConstants.fourthOptionLabel)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val size = K.e_2.H(18)
                    c4_2.b(
                        label, null, (composer.l(W_2.a) as A0.U_2).g(), size, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                    )
                }
            }
            3 -> {
                val scope = p1 as e0.j_2
                val index = (p2 as Number).toInt()
                val composer = p3 as F0.o_2
                (p4 as Number).toInt()
                val host = data as DialogHost
                // y8.m.G0 is passed index - 1, not index. A null result skips the entry block
                // below, but the composer.Y and composer.q(false) pair still runs.
                val entry = y8.m.G0(index - 1, host.entries) as DialogEntry?
                composer.Y(-2007362544)
                if (entry != null) {
                    val local = DialogLocals.current
                    val style = entry.config.style
                    // prepare runs with the entry's style before local.a(style) is evaluated for
                    // the content call.
                    DialogLocals.prepare(style, composer)
                    F0.b_2.a(
                        local.a(style),
                        N0.i_2.d(-672985301, DialogEntryContent(entry, host, 1), composer),
                        composer, 56
                    )
                }
                composer.q(false)
                // The host action is considered only for the item at host.currentIndex, and only
                // while the queue has entries.
                if (!host.queue.isEmpty() && index == (host.currentIndex.value as Number).toInt()) {
                    val transition = scope.a
                    if (transition.currentState == e0.A_2.Visible) {
                        val state = transition
                        // It runs only once the transition has settled in Visible and is no longer
                        // running.
                        if (!state.isRunning) {
                            composer.Y(5004770)
                            val hostChanged = composer.j(host)
                            var cached = composer.M()
                            if (hostChanged || cached === empty) {
                                // DialogHostAction(host, 2) is rebuilt only when composer.j
                                // reports a different host.
                                cached = DialogHostAction(host, 2)
                                composer.j0(cached)
                            }
                            val action = cached as () -> Any?
                            composer.q(false)
                            // Spin until the host's busy flag is acquired
                            val lock = host.busy
                            while (!lock.compareAndSet(false, true)) {
                                Thread.sleep(10L)
                            }
                            // busy stays true for the whole of action.invoke() and is cleared
                            // right after. Any other code using compareAndSet(false, true) on the
                            // same flag waits in the meantime.
                            action.invoke()
                            lock.set(false)
                        }
                    }
                }
            }
            else -> {
                val scope = p1 as ModalViewHolder
                val close = p2 as () -> Any?
                val composer = p3 as F0.o_2
                val changed = (p4 as Number).toInt()
                // Flags are remapped: bits 1 to 3 stay, and bits 4 to 6 move up by six. For
                // example, changed 0x10 becomes 0x400.
                ComponentClassMap.render(
                    scope, appSettings().session(), ((data as x8.i_2).S as Number).toLong(), close, composer,
                    (changed and 0xe) or ((changed shl 6) and 0x1c00)
                )
            }
        }
    }
}
