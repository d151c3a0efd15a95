/*
 * Turns a shared MutableState into a one-argument function object whose integer kind picks how the
 * input is cast and what is written into the state. Most kinds store the input or a value derived
 * from it, such as a trimmed string, an id, a width, a focus flag or an encoded image. A few kinds
 * launch IO work, show a confirmation dialog that writes back through ActionRunner, or delete a
 * file whose path is held in the state. Only kind 1 returns something other than Unit.
 */
package app.ui.screen

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import app.call.messages.DisposableHandle
import app.callbacks.UriUtils
import app.chat.ui.ContentPayload
import app.chat.ui.FileImportCoroutine
import app.chat.ui.ListStateUtils
import app.chat.ui.ScreenState
import app.chat.ui2.ChatSession
import app.constants2.ConstantRegistry
import app.media.FileResolver
import app.model.Account
import app.model.AdmissionData
import app.model.Contact
import app.model.ContactFeaturesAllowed
import app.model.GroupInfo
import app.model.MemberRole2
import app.model.MessageItem
import app.player.FileUtils
import app.player.ResourceResolver
import app.settings.ui.ReadCallback
import app.ui.UriSource
import app.ui.sections.ActionDialogs
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.net.URI

class StateSetter(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The input is cast before the branch method runs, so a kind paired with the wrong input type
     * throws before the state is touched. Kinds above 28, and negative kinds, fall through to
     * return1 and expect a TextFieldValue.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> set0(input as String)
        1 -> return0(input as DisposableEffectScope)
        2 -> set2(input as String)
        3 -> set3(input as List<File>)
        4 -> return4(input as File)
        5 -> set5(input as MessageItem)
        6 -> return6(input as List<Any?>)
        7 -> return7(input as Uri?)
        8 -> set8(input as ContactFeaturesAllowed)
        9 -> return9(input as String)
        10 -> return10(input as MemberRole2)
        11 -> return11(input as String)
        12 -> set12(input as MemberRole2?)
        13 -> return13(input as Account)
        14 -> return14(input as ImageBitmap)
        15 -> return15(input as AdmissionData)
        16 -> return16(input as LayoutCoordinates)
        17 -> return17(input as FocusState)
        18 -> set18(input as TextFieldValue)
        19 -> set19(input as Contact)
        20 -> return20(input as GroupInfo)
        21 -> set21(input as ChatSession)
        22 -> set22(input as String)
        23 -> return23(input as String)
        24 -> set24(input as FocusState)
        25 -> return25(input as String)
        26 -> set26(input as String)
        27 -> return27(input as () -> Any?)
        28 -> return28(input as URI?)
        else -> return1(input as TextFieldValue)
    }

    private fun set0(path: String) { state.value = path }

    /**
     * The scope is ignored. The returned DisposableHandle wraps the state and is passed back as
     * the result of invoke.
     */
    private fun return0(scope: DisposableEffectScope): Any = DisposableHandle(state, 0)

    /**
     * Always stores true, whatever the string holds, even an empty one.
     */
    private fun set2(path: String) { state.value = true }

    /**
     * Each File becomes a java.net.URI before the list goes to ListStateUtils. An empty input
     * passes an empty list.
     */
    private fun set3(path: List<File>) { ListStateUtils.setList(state, path.map { it.toURI() }) }

    private fun return4(file: File) {
        // Starts in a new IO scope that is not tied to any lifecycle. It returns at once, and the
        // job is not kept, so nothing here can cancel it.
        CoroutineScope(Dispatchers.IO).launch(block = FileImportCoroutine(state, file))
    }

    private fun set5(item: MessageItem) { state.value = item }

    private fun return6(fields: List<Any?>) { ListStateUtils.setList(state, fields) }

    /**
     * A null uri, or a uri that FileResolver cannot resolve, leaves the state unchanged. Otherwise
     * the state must hold a ScreenState, and copy replaces only picturePayload with one encoded
     * image and its normalized uri.
     */
    private fun return7(uri: Uri?) {
        uri?.let { p ->
            val bitmap = FileResolver.resolve(UriUtils.normalize(p), true)

            bitmap?.let { b ->
                val B64Image = FileUtils.encode(b, 14000L)

                state.value = (state.value as ScreenState).copy(picturePayload = ContentPayload(
                    B64Image = listOf(B64Image),
                    uri = listOf(UriSource(UriUtils.normalize(p)))))
            }
        }
    }

    private fun set8(value: ContactFeaturesAllowed) { state.value = value }

    private fun return9(value: String) {
        // The state must already hold a TextFieldValue. Only the text is replaced, and the other
        // fields come from the current value.
        state.value = (state.value as TextFieldValue).copy(text = value)
    }

    private fun return10(value: MemberRole2) { state.value = value }

    private fun return11(value: String) {
        state.value = (state.value as TextFieldValue).copy(text = value)
    }

    private fun set12(value: MemberRole2?) { state.value = value }

    private fun return13(value: Account) { state.value = value }

    /**
     * The bitmap is resized before encoding, and the encoded result, not the bitmap, is stored.
     */
    private fun return14(bitmap: ImageBitmap) { state.value = FileUtils.encode(FileUtils.resize(bitmap), 12500L) }

    private fun return15(value: AdmissionData) { state.value = value }

    /**
     * LayoutCoordinates.size is an IntSize, so the stored width is in pixels.
     */
    private fun return16(value: LayoutCoordinates) { state.value = value.size.width }

    private fun return17(value: FocusState) { state.value = value.isFocused }

    private fun set18(value: TextFieldValue) { state.value = value }

    /**
     * Only the id is kept, not the Contact itself. Kind 20 does the same for GroupInfo.
     */
    private fun set19(value: Contact) { state.value = value.id }

    private fun return20(value: GroupInfo) { state.value = value.id }

    private fun set21(value: ChatSession) { state.value = value }

    /**
     * Leading and trailing whitespace is dropped, so a blank input like "  " is stored as "".
     */
    private fun set22(value: String) { state.value = value.trim() }

    private fun return23(value: String) { state.value = value }

    private fun set24(value: FocusState) { state.value = value.isFocused }

    private fun return25(value: String) { state.value = value }

    private fun set26(value: String) { state.value = value }

    private fun return27(value: () -> Any?) {
        // A true state runs the action directly. Otherwise the dialog's action is ActionRunner
        // kind 10, which stores true before running it, so later calls skip the dialog. If the
        // dialog action never runs, the state stays false.
        if (state.value as Boolean) value.invoke()
        else ActionDialogs.show(
            title = ResourceResolver.resolve(ConstantRegistry.confirmTitle),
            message = ResourceResolver.resolve(ConstantRegistry.confirmMessage),
            action = ActionRunner(state, value, 10)
        )
    }

    private fun return28(uri: URI?) {
        // The state holds a file path or null. The file is used only when both the path and the
        // uri exist.
        val path = state.value as String?
        if (path != null && uri != null) FileUtils.readInto(File(path), uri, ReadCallback(12))
        // Whenever a path exists, the file is deleted and the state cleared, even for a null uri.
        // Deletion comes after FileUtils.readInto returns.
        if (path != null) {
            File(path).delete()
            state.value = null
        }
    }

    /**
     * This is the default branch for unlisted kinds, and it stores the TextFieldValue unchanged.
     */
    private fun return1(value: TextFieldValue) { state.value = value }
}
