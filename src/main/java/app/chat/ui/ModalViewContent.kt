/*
 * Implements a three-argument function whose behaviour depends on kind, which is set by the
 * constructor used. kind 0 draws a detail view for the current selection inside a modal. kind 1
 * draws a column of section rows from twelve states. invoke ignores its first argument, casts the
 * second to the composer and the third to the int flags. In kind 0, the selection read from
 * dialogState chooses one of three branches: a record target loads and shows record details, an
 * entry target loads and shows entry content, and anything else runs CloseModalEffect. Each pass
 * of kind 0 then also builds and runs SelectionEffect.
 */
package app.chat.ui

import callbacks.StateCallbacks
import com.ixvinia.common.platform.appCore
import common.IndexedCallback
import effects.LoadEntryState
import entryview.EntryViews
import kotlin.jvm.internal.Ref
import model.AppCore
import model.DetailSelection
import model.DetailTarget
import model.EntryState
import model.EntryTarget
import model.RecordExtra
import model.RecordInfo
import model.RecordTarget
import model.ScreenContext
import section.SectionPlaceholders
import section.SectionViews
import ui.CustomModalScope
import ui.KeyedEffects
import ui.LabeledStateContent
import F0.*

/**
 * Content of the custom modal (kind 0) or of a section view (kind 1).
 */
class ModalViewContent : (Any?, Any?, Any?) -> Any? {
    // 0 routes invoke to showModal and 1 routes it to showSection. No other value is set.
    val kind: Int
    val visibleState: F0.Z_2<Any?>
    val overlayState: F0.Z_2<Any?>
    // Holds a ScreenContext in kind 0 and a String label in kind 1, and each show method casts it
    // to its own type.
    val context: Any?
    val titleState: F0.Z_2<Any?>
    // Holds the close lambda in kind 0 and a state in kind 1. modalScope, chatId and the three ref
    // fields also switch type between the kinds in the same way.
    val callback: Any?
    val modalScope: Any?
    val chatId: Any?
    val indexState: F0.Z_2<Any?>
    // Kind 0 uses it as the holder of the DetailSelection. Kind 1 reads it back as a state for a
    // section row.
    val dialogState: F0.W0_2<*>
    // Holds a Ref.ObjectRef in kind 0 and a state in kind 1.
    val cacheRef: Any?
    val listRef: Any?
    val itemRef: Any?

    constructor(
        visibleState: F0.Z_2<Any?>,
        overlayState: F0.Z_2<Any?>,
        label: String,
        titleState: F0.Z_2<Any?>,
        callbackState: F0.Z_2<Any?>,
        scopeState: F0.Z_2<Any?>,
        chatState: F0.Z_2<Any?>,
        indexState: F0.Z_2<Any?>,
        dialogState: F0.Z_2<Any?>,
        cacheState: F0.Z_2<Any?>,
        listState: F0.Z_2<Any?>,
        itemState: F0.Z_2<Any?>
    ) {
        // In the section form, the label is stored in context, and each state goes into the slot
        // that has the matching modal name.
        kind = 1
        this.visibleState = visibleState
        this.overlayState = overlayState
        context = label
        this.titleState = titleState
        callback = callbackState
        modalScope = scopeState
        chatId = chatState
        this.indexState = indexState
        this.dialogState = dialogState
        cacheRef = cacheState
        listRef = listState
        itemRef = itemState
    }

    constructor(
        context: ScreenContext,
        callback: () -> Unit,
        visibleState: F0.Z_2<Any?>,
        modalScope: CustomModalScope,
        chatId: Long?,
        indexState: F0.i0_2,
        overlayState: F0.Z_2<Any?>,
        titleState: F0.Z_2<Any?>,
        dialogState: F0.W0_2<*>,
        cacheRef: Ref.ObjectRef<*>,
        listRef: Ref.ObjectRef<*>,
        itemRef: Ref.ObjectRef<*>
    ) {
        // In the modal form, indexState arrives as F0.i0_2 and is cast back to that type in
        // showModal.
        kind = 0
        this.context = context
        this.callback = callback
        this.visibleState = visibleState
        this.modalScope = modalScope
        this.chatId = chatId
        this.indexState = indexState
        this.overlayState = overlayState
        this.titleState = titleState
        this.dialogState = dialogState
        this.cacheRef = cacheRef
        this.listRef = listRef
        this.itemRef = itemRef
    }

    // A non-Number third argument or a second argument of another type fails the cast and throws.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return if (kind == 0) {
            showModal(p2 as F0.o_2, (p3 as Number).toInt())
        } else {
            showSection(p2 as F0.o_2, (p3 as Number).toInt())
        }
    }

    private fun showModal(composer: F0.o_2, flags: Int): Unit {
        // Nothing changed and the composer may skip this group.
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            // Once dialogState is stored in this slot, the stored value is used on later passes
            // instead of this instance's own dialogState.
            composer.Y(1849434622)
            var remembered = composer.M()
            val empty = F0.k_2.a
            if (remembered == empty) {
                composer.j0(dialogState)
                remembered = dialogState
            }
            val selectionHolder = remembered as F0.W0_2<*>
            composer.q(false)
            val selection = selectionHolder.value as DetailSelection?
            val target: DetailTarget? = if (selection != null) selection.target else null
            val indexState = this.indexState as F0.i0_2
            if (target is RecordTarget) {
                composer.Y(-1439483705)
                composer.Y(1849434622)
                // The info and text states are seeded from cacheRef and listRef only while their
                // slots are empty. Later changes to the refs do not reseed them.
                var infoHolder = composer.M()
                if (infoHolder == empty) {
                    infoHolder = F0.b_2.u((cacheRef as Ref.ObjectRef<*>).element)
                    composer.j0(infoHolder)
                }
                val infoState = infoHolder as F0.Z_2<Any?>
                composer.q(false)
                composer.Y(1849434622)
                var textHolder = composer.M()
                if (textHolder == empty) {
                    textHolder = F0.b_2.u((listRef as Ref.ObjectRef<*>).element)
                    composer.j0(textHolder)
                }
                val textState = textHolder as F0.Z_2<Any?>
                composer.q(false)
                val id = target.record.id
                val coroutineContext = AppCore.shared.session().context
                // The record id and the session's coroutine context go to KeyedEffects with
                // LoadRecordDetails. LoadRecordDetails receives both the refs and the states they
                // seeded.
                KeyedEffects.launchWithContext(
                    id,
                    coroutineContext,
                    LoadRecordDetails(
                        chatId as Long?, target, cacheRef as Ref.ObjectRef<*>, listRef as Ref.ObjectRef<*>,
                        infoState, textState, null
                    ),
                    composer,
                    0
                )
                val core = appCore()
                // infoState holds a Pair of RecordInfo and RecordExtra, and a null pair makes both
                // of them null.
                val info = (infoState.value as Pair<*, *>?)?.first as RecordInfo?
                val extra = (infoState.value as Pair<*, *>?)?.second as RecordExtra?
                val title = target.displayName()
                val text = textState.value as String?
                composer.Y(5004770)
                val visibleChanged = composer.h(visibleState)
                var toggleHolder = composer.M()
                // The toggle callback is rebuilt when the check on visibleState is true or the
                // slot is empty. Otherwise the stored one is reused.
                if (visibleChanged || toggleHolder == empty) {
                    toggleHolder = IndexedCallback(visibleState, 29)
                    composer.j0(toggleHolder)
                }
                val onToggle = toggleHolder as () -> Unit
                composer.q(false)
                android.support.v4.media.session.b_2.s(
                    context as ScreenContext, core, target.record, info, extra, title, text,
                    callback as () -> Unit, onToggle, composer, 0
                )
                composer.q(false)
            } else if (target is EntryTarget) {
                composer.Y(-1438561083)
                val id = target.entry.id
                composer.Y(5004770)
                val idChanged = composer.h(id)
                var entryHolder = composer.M()
                val itemRef = this.itemRef as Ref.ObjectRef<*>
                // Unlike the record branch, the entry state is reseeded from itemRef whenever the
                // check on the entry id is true, not only on the first pass.
                if (idChanged || entryHolder == empty) {
                    entryHolder = F0.b_2.u(itemRef.element)
                    composer.j0(entryHolder)
                }
                val entryState = entryHolder as F0.Z_2<Any?>
                composer.q(false)
                val entry = target.entry
                KeyedEffects.launch(
                    entry.id,
                    LoadEntryState(chatId as Long?, target, itemRef, entryState, null),
                    composer,
                    0
                )
                val entryId = entry.id
                val entryValue = entryState.value as EntryState?
                val onEntryChange = StateCallbacks(12, itemRef, entryState)
                composer.Y(5004770)
                val visibleChanged = composer.h(visibleState)
                var toggleHolder = composer.M()
                if (visibleChanged || toggleHolder == empty) {
                    toggleHolder = StateCallback(visibleState, 0)
                    composer.j0(toggleHolder)
                }
                val onToggle = toggleHolder as () -> Unit
                composer.q(false)
                EntryViews.entryContent(
                    modalScope as CustomModalScope, context as ScreenContext, chatId as Long?, entryId, entryValue,
                    indexState, overlayState, titleState, onEntryChange, callback as () -> Unit, onToggle,
                    composer, 1572864, 0
                )
                composer.q(false)
            } else {
                composer.Y(-1437870651)
                composer.Y(5004770)
                val close = callback as () -> Unit
                val closeChanged = composer.h(close)
                var closeHolder = composer.M()
                if (closeChanged || closeHolder == empty) {
                    // The effect is kept in the slot and rebuilt only when the check on the close
                    // lambda is true or the slot is empty.
                    closeHolder = CloseModalEffect(close, null)
                    composer.j0(closeHolder)
                }
                val closeEffect = closeHolder as suspend (X8.B_2) -> Unit
                composer.q(false)
                F0.b_2.f(composer, closeEffect, Unit)
                composer.q(false)
            }
            // This runs after whichever branch was taken, so SelectionEffect is built for record
            // targets, entry targets and closing alike.
            composer.Y(-1746271574)
            val indexChanged = composer.h(indexState)
            var resetHolder = composer.M()
            if (indexChanged || resetHolder == empty) {
                resetHolder = SelectionEffect(dialogState, overlayState, indexState, null)
                composer.j0(resetHolder)
            }
            val resetEffect = resetHolder as suspend (X8.B_2) -> Unit
            composer.q(false)
            F0.b_2.f(composer, resetEffect, Unit)
        }
    }

    // This method casts fields that kind 0 fills with other types, so it is only correct on
    // instances made by the section constructor.
    private fun showSection(composer: F0.o_2, flags: Int): Unit {
        // Nothing changed and the composer may skip this group.
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.S()
        } else {
            val label = context as String
            // Eight rows are always drawn. Each LabeledStateContent pairs one state with the label
            // and a distinct int argument.
            SectionViews.sectionRow(
                null, 0.0f, false, false, null,
                N0.i_2.d(181014986, LabeledStateContent(overlayState, label, 3), composer), composer, 196608, 31
            )
            SectionViews.sectionRow(
                null, 0.0f, false, false, null,
                N0.i_2.d(-1231805709, LabeledStateContent(titleState, label, 4), composer), composer, 196608, 31
            )
            SectionViews.sectionRow(
                null, 0.0f, false, false, null,
                N0.i_2.d(-1150365038, LabeledStateContent(callback as F0.Z_2<Any?>, label, 5), composer), composer,
                196608, 31
            )
            SectionViews.sectionRow(
                null, 0.0f, false, false, null,
                N0.i_2.d(-1068924367, LabeledStateContent(modalScope as F0.Z_2<Any?>, label, 6), composer), composer,
                196608, 31
            )
            SectionViews.sectionRow(
                null, 0.0f, false, false, null,
                N0.i_2.d(-987483696, LabeledStateContent(chatId as F0.Z_2<Any?>, label, 7), composer), composer,
                196608, 31
            )
            SectionViews.sectionRow(
                null, 0.0f, false, false, null,
                N0.i_2.d(-906043025, LabeledStateContent(indexState, label, 8), composer), composer, 196608, 31
            )
            SectionViews.sectionRow(
                null, 0.0f, false, false, null,
                N0.i_2.d(-824602354, StateSectionContent(dialogState as F0.Z_2<Any?>, 23), composer), composer,
                196608, 31
            )
            SectionViews.sectionRow(
                null, 0.0f, false, false, null,
                N0.i_2.d(-743161683, StateSectionContent(visibleState, 24), composer), composer, 196608, 31
            )
            // This throws if visibleState holds null or a non-Boolean.
            if (visibleState.value as Boolean) {
                composer.Y(-1847588730)
                // With visibleState true, three rows for the cache, list and item states are
                // added, for 8 + 3 = 11 rows.
                SectionViews.sectionRow(
                    null, 0.0f, false, false, null,
                    N0.i_2.d(881700687, LabeledStateContent(cacheRef as F0.Z_2<Any?>, label, 9), composer), composer,
                    196608, 31
                )
                SectionViews.sectionRow(
                    null, 0.0f, false, false, null,
                    N0.i_2.d(878125368, LabeledStateContent(listRef as F0.Z_2<Any?>, label, 2), composer), composer,
                    196608, 31
                )
                SectionViews.sectionRow(
                    null, 0.0f, false, false, null,
                    N0.i_2.d(1089345047, StateSectionContent(itemRef as F0.Z_2<Any?>, 22), composer), composer,
                    196608, 31
                )
                composer.q(false)
            } else {
                composer.Y(-1847159659)
                // With visibleState false, three placeholder rows stand in, so the column still
                // has 11 rows.
                SectionViews.sectionRow(null, 0.0f, false, false, null, SectionPlaceholders.firstRow, composer, 196608, 31)
                SectionViews.sectionRow(null, 0.0f, false, false, null, SectionPlaceholders.secondRow, composer, 196608, 31)
                SectionViews.sectionRow(null, 0.0f, false, false, null, SectionPlaceholders.thirdRow, composer, 196608, 31)
                composer.q(false)
            }
        }
    }
}
