package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.AppSettings
import app.model.CIFile

// The names that PlaybackCoroutine (a submitted path: send the draft, keep the text, or reset the
// composer's state) reads.

/** The progress of the composer's send, as PlaybackCoroutine's state holder holds it. */
class ProgressInfo

/** A failed send's error in the composer's state: its message ([voice]), its [details], and whether it was shown already. */
class ErrorInfo(@JvmField val voice: Any?, @JvmField val details: Any?, @JvmField val isConsumed: Boolean)

/** Whether the attachment's files are at hand: it holds one at least. */
val Payload.isReady: Boolean get() = content.isNotEmpty()

/** Whether a send of this state is in progress. */
val SettingsState.isPending: Boolean get() = inProgress

/** Whether the last send of this state failed: its preview holds the error. */
fun SettingsState.isFailed(): Boolean = preview is ErrorInfo

/** What the state's last send left: the item that it quotes, edits or forwards. */
val SettingsState.result: Any? get() = contextItem

/** Java's constructor with a default mask: bit i set takes the default of the i-th value (0..6). */
fun SettingsState(input: ChatItem?, parsed: Any?, live: Any?, preview: Any?, contextItem: Any?, inProgress: Boolean, extra: Any?, mask: Int) =
    SettingsState(
        if (mask and 1 != 0 || input == null) ChatItem() else input, if (mask and 2 != 0) null else parsed,
        if (mask and 4 != 0) null else live, if (mask and 8 != 0) null else preview, if (mask and 16 != 0) null else contextItem,
        if (mask and 32 != 0) false else inProgress, if (mask and 64 != 0) null else extra,
    )

/** [s] with the values given: bit i of [mask] set keeps [s]'s i-th value (input, parsed, live, preview, context item, in progress, shows busy, extra). */
fun SettingsState.Companion.copyWith(
    s: SettingsState, input: ChatItem?, parsed: Any?, live: Any?, preview: Any?, contextItem: Any?,
    inProgress: Boolean, showBusy: Boolean, extra: Any?, mask: Int,
): SettingsState = SettingsState(
    if (mask and 1 != 0 || input == null) s.input else input, if (mask and 2 != 0) s.parsed else parsed,
    if (mask and 4 != 0) s.live else live, if (mask and 8 != 0) s.preview else preview,
    if (mask and 16 != 0) s.contextItem else contextItem, if (mask and 32 != 0) s.inProgress else inProgress,
    if (mask and 128 != 0) s.extra else extra, s.mask,
).copy(if (mask and 64 != 0) s.showBusy else showBusy)

private val savedComposerState = mutableStateOf<Any?>(null)
private val savedComposerKey = mutableStateOf<String?>(null)
private val reactionCache = HashMap<Any?, Any?>()

/** The composer's state kept for a replay and the path that it was kept under (the path submitted last is AppSettings.currentKey). */
val AppSettings.Companion.savedState: MutableState<Any?> get() = savedComposerState
val AppSettings.Companion.savedKey: MutableState<String?> get() = savedComposerKey

/** Tells the settings' watchers that they changed (their counter moves on). */
fun AppSettings.Companion.notifyChanged() { counter.value = counter.value + 1 }

/** The files that reactions showed, dropped once the composer's state changed. */
val CIFile.Companion.cache: MutableMap<Any?, Any?> get() = reactionCache

/** Empties the composer's quoted, pending and result holders and the picked [ids], once a send was launched. */
@Suppress("UNCHECKED_CAST")
fun FlagsHolder.clearStates(quoted: MutableState<*>, pending: MutableState<*>, result: MutableState<*>, ids: Set<*>?) {
    (quoted as MutableState<Any?>).value = null
    (pending as MutableState<Any?>).value = null
    (result as MutableState<Any?>).value = null
    (ids as? MutableSet<*>)?.clear()
}

/** Keeps [text] as the path submitted last. */
fun FlagsHolder.storeText(settings: AppSettings, text: String) { AppSettings.currentKey.value = text }

/** Commits the path submitted last: the state kept for a replay now belongs to it, and the watchers are told. */
fun FlagsHolder.commit(settings: AppSettings) {
    AppSettings.savedKey.value = AppSettings.currentKey.value
    AppSettings.notifyChanged()
}
