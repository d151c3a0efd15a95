/*
 * Each branch casts arg1 and arg2 to the types its constructor call supplied, then works on them
 * and the invoked input. Most branches run a side effect and return Unit. Kinds 8 and 15 return a
 * Boolean and act as filters, and several kinds return a new object built from the captured pair.
 * A kind paired with values of the wrong types fails with ClassCastException only when it is
 * invoked.
 */
package app.http.client

import f9.g
import B1.*
import A0.E0_2
import F0.W0_2
import F0.Z_2
import X8.B_2
import X8.D_2
import Y0.K_2
import androidx.lifecycle.p_2
import app.alert.PendingTask
import app.callui.DisposeAction
import app.chat.ui.ItemLoadTask
import app.chat.ui.MessageTask
import app.chat.ui.SendReceipts
import app.chat.ui.SendReceiptsNo
import app.chat.ui.SendReceiptsUserDefault
import app.chat.ui.SendReceiptsYes
import app.chat.ui2.ChatActions
import app.chat.ui2.HideSheetTask
import app.components.LifecycleHandler
import app.components.ScreenListener
import app.dialogs.ChatAlerts
import app.model.ActiveItem
import app.model.AppSettings
import app.model.Chat
import app.model.ChatEntry
import app.model.ChatInfo
import app.model.ChatModel
import app.model.ChatSettings
import app.model.FeaturePreferences
import app.model.JsonConfig
import app.model.ListEntry
import app.model.Option
import app.model.OptionState
import app.model.RemoteHost
import app.model.SelectedOption
import app.model.SheetOption
import app.model.TimedPreference
import app.model.TimeoutSetting
import app.model.Toggle
import app.model.ToggleParam
import app.player.AudioPlayer
import app.player.ResourceStrings
import app.resources.StringResources
import app.screens.LifecycleCleanupTask
import app.screens.ScreenController
import app.storage.StoredEntries
import app.ui.Alphas
import app.ui.Appearance
import app.ui.Launchers
import app.ui.PermissionHelper
import app.ui.Toasts
import app.util.IndexedCallback
import com.ixvinia.common.platform.activeHost
import g0.D0_2
import kotlin.jvm.internal.Ref
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.net.URI
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import Y0.b
import N1.U

// Shared callback that runs one of several small lambdas, chosen by [kind],
// over the two values it captured.
class SelectionHandler(val kind: Int, val arg1: Any?, val arg2: Any?) :
    (Any?) -> Any? {

    /**
     * Kind 20 stores the callback as arg1 and the option as arg2, the reverse of this
     * constructor's parameter order.
     */
    constructor(option: OptionState?, onChange: ((Any?) -> Any?)?) : this(20, onChange, option)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        val unit = Unit
        val second = arg2
        val first = arg1
        when (kind) {
            // Runs the earlier block, if there is one, and then the newer one.
            // HttpClientConfig.install uses this to stack configure blocks.
            0 -> {
                (first as ((Any?) -> Any?)?)?.invoke(input)
                (second as (Any?) -> Any?).invoke(input)
                return unit
            }
            1 -> {
                D_2.x(first as B_2, null, null, PendingTask(2, null), 3)
                return E0_2(second as IndexedCallback, 5)
            }
            2 -> {
                // Kinds 2, 9, 21, 24 and the else branch each return a new DisposeAction with
                // their own tag over the two captured values, and ignore the input.
                return DisposeAction(0, first as ScreenController, second as ScreenListener)
            }
            3 -> {
                (first as Y8.d_2).U.removeCallbacks(second as M.h_2)
                return unit
            }
            4 -> {
                // Writes the JSON to the input file first and then moves that file over the
                // target, so the target is never written piece by piece. REPLACE_EXISTING lets an
                // existing target be overwritten.
                val file = input as File
                val str = JsonConfig.json.encodeToString(StoredEntries.serializer(), StoredEntries(first as List<*>))
                // use closes the writer, flushing its 8192-character buffer, before the move reads
                // the file.
                BufferedWriter(OutputStreamWriter(FileOutputStream(file), U8.b_2.a), 8192).use { writer ->
                    writer.write(str)
                }
                val file2 = second as File
                // Creates any missing parent folders so the move does not fail for lack of a
                // folder. A false result, for folders that already exist, is ignored.
                file2.parentFile.mkdirs()
                return Files.move(file.toPath(), file2.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
            5 -> {
                Launchers.launchMain(LifecycleCleanupTask(first as p_2, second as LifecycleHandler, null))
                return unit
            }
            6 -> {
                Launchers.launchBackground(MessageTask(first as Chat, second as RemoteHost, input as String, null))
                return unit
            }
            7 -> {
                (first as Z_2<Any?>).value = input as G1.x_2
                (second as Ref.BooleanRef).element = true
                return unit
            }
            8 -> {
                // Returns true when the entry's id is in the captured set, and also removes the
                // first copy of that id from the captured list. For example, set {3}, list [3, 5,
                // 3] and id 3 return true and leave [5, 3].
                val id = (input as ListEntry).item.id
                val contains = (first as Set<*>).contains(id)
                if (contains) {
                    val arrayList = second as ArrayList<Any?>
                    val idx = arrayList.indexOf(id)
                    // indexOf gives -1 when the id is absent, so an id that is in the set but not
                    // in the list still returns true and leaves the list unchanged.
                    if (idx != -1) {
                        arrayList.removeAt(idx)
                    }
                }
                return contains
            }
            9 -> {
                return DisposeAction(1, first as ChatModel, second as Z_2<*>)
            }
            10 -> {
                // Keeps the high 32 bits of the packed value. For example, 0x0000000500000002
                // gives 5.
                val i = ((input as N1.l).packedValue shr 32).toInt()
                val myChatId = N1.f_2(a.a_2.A((first as N1.c_2).U(i), 250))
                (second as Z_2<Any?>).value = myChatId
                return unit
            }
            11 -> {
                val longValue = input as Long
                // The captured id may be null. It goes into the ItemLoadTask together with the
                // input Long.
                val id = second as Long?
                D_2.x(first as B_2, null, null, ItemLoadTask(id, longValue, null), 3)
                return unit
            }
            12 -> {
                (second as Z_2<Any?>).value = input as SelectedOption
                (first as Ref.ObjectRef<Any?>).element = input
                return unit
            }
            13 -> {
                // toInt truncates toward zero, so an input of 12.9 seeks to 12.
                AudioPlayer.seek(first as Z_2<Any?>, second as String, (input as Float).toInt())
                return unit
            }
            14 -> {
                val b = input as Boolean
                val lambda = first as (Any?, Any?) -> Any?
                val num = if (b) (second as TimeoutSetting).seconds ?: 86400 else null
                lambda.invoke(b, num)
                return unit
            }
            15 -> {
                val entry = input as ChatEntry
                // The checks stop at the first false. An entry passes only if it is not hidden,
                // its id is not in the captured list, and it matches the captured query.
                return !entry.isHidden() && !(first as ArrayList<Any?>).contains(entry.id) && entry.matchesQuery(second as String)
            }
            16 -> {
                val y8 = input as SendReceipts
                val lambda2 = first as Chat
                val b = lambda2.chatInfo
                // A chat without its own settings starts from ChatSettings.defaults.
                val s = b.chatSettings() ?: ChatSettings.defaults
                // Maps the three choices to true, false or null, with null for the user-default
                // choice.
                val triState = when (y8) {
                    is SendReceiptsYes -> true
                    is SendReceiptsNo -> false
                    is SendReceiptsUserDefault -> null
                }
                val s2 = s.copy(sendRcpts = triState)
                ChatActions.setChatSettings(lambda2.hostId, b, s2, activeHost(), null)
                (second as Z_2<Any?>).value = y8
                return unit
            }
            17 -> {
                (first as (Any?, Any?) -> Any?).invoke(if (input as Boolean) Toggle.ON else Toggle.OFF, (second as W0_2<*>?)?.value as ToggleParam?)
                return unit
            }
            18 -> {
                (first as (Any?, Any?) -> Any?).invoke((second as Z_2<*>).value, input as ToggleParam?)
                return unit
            }
            19 -> {
                val i = input as Int?
                val bz = second as FeaturePreferences
                val onChange = first as (Any?) -> Any?
                val target0 = bz.timedMessages.enable
                val target = bz.copy(timedMessages = TimedPreference(target0, i))
                val target2 = target
                onChange.invoke(target2)
                return unit
            }
            20 -> {
                val c = input as Option
                val current = second as OptionState?
                val lambda3 = first as (Any?) -> Any?
                if (current != null) {
                    lambda3.invoke(OptionState(c))
                } else {
                    lambda3.invoke(OptionState(c))
                }
                return unit
            }
            21 -> {
                return DisposeAction(6, first as ChatModel, second as ChatInfo)
            }
            22 -> {
                (first as f9.c_2).g((second as f9.b_2).T)
                return unit
            }
            23 -> {
                ChatAlerts.show(first as ChatModel, second as Chat, input as String)

                return unit
            }
            24 -> {
                return DisposeAction(7, first as Set<*>, second as URI)
            }
            25 -> {
                val i = input as Int
                val sa = first as Z_2<Any?>
                val text = second as B1.g_2
                val spans = i
                // Calls text.c with the input as both ends of the range for each of five tag
                // strings. The && chain stops at the first true. The state gets k1.r_2.a only when
                // all five calls return false, and k1.r_2.b otherwise.
                if (!text.c(spans, spans, "WEB_URL") && !text.c(spans, spans, "SIMPLEX_URL") && !text.c(spans, spans, "OTHER_URL") && !text.c(spans, spans, "SECRET") && !text.c(spans, spans, "COMMAND")) {
                    sa.value = k1.r_2.a
                } else {
                    sa.value = k1.r_2.b
                }
                return unit
            }
            26 -> {
                val t = input as SheetOption
                (first as (Any?) -> Any?).invoke(t)
                Launchers.launchBackground(HideSheetTask(second as D0_2, null))
                return unit
            }
            27 -> {
                val k = input as K_2
                val string = first as String?
                val value = if (string != null) {
                    1.0f
                } else {
                    val floatValue = (AppSettings.preferences().uiAlpha.getter.invoke() as Number).toFloat()
                    Alphas.resolve(true, second as Appearance, floatValue)
                }
                k.b(value)
                return unit
            }
            28 -> {
                val b = input as Boolean
                // When granted, calls PermissionHelper.request and then the captured callback.
                // When denied, only the permission-denied toast is shown.
                if (b) {
                    val launcher = first as e.h_2
                    PermissionHelper.request(launcher)
                    val onRun = second as () -> Any?
                    onRun.invoke()
                } else {
                    Toasts.show(ResourceStrings.get(StringResources.permissionDenied))
                }
                return unit
            }
            else -> {
                // Any kind outside 0 to 28 also lands here and builds DisposeAction tag 10.
                return DisposeAction(10, first as Z_2<*>, second as ActiveItem)
            }
        }
    }
}
