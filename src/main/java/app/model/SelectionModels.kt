package app.model

/** The chat that a prompt's effect opens, as SelectionHandler names its opener. */
typealias ActiveItem = ChatOpener

/** A remote host that a chat lives on (null stands for this device). */
class RemoteHost(@JvmField val remoteHostId: Long)

/** An entry of a list of chat items: its [item]. */
class ListEntry(@JvmField val item: ChatItem)

/** Disappearing messages: whether they are on ([enable]) and after how many seconds ([ttl]). */
data class TimedPreference(val enable: Boolean, val ttl: Int?)

/** The chat features that a contact's or group's preferences set. */
data class FeaturePreferences(val timedMessages: TimedPreference = TimedPreference(false, null))

/** A timeout that a setting picks; [seconds] is null for its default. */
class TimeoutSetting(@JvmField val seconds: Int?)

/** A feature switched on or off. */
enum class Toggle { ON, OFF }

/** What a feature's toggle carries besides on or off (a timed feature's seconds). */
class ToggleParam(@JvmField val seconds: Int?)

/** One option of a picker. */
class Option(@JvmField val value: Any?)

/** The option that a picker holds. */
class OptionState(@JvmField val option: Option)

/** An option that a list picked. */
class SelectedOption(@JvmField val value: Any?)

/** An option of a bottom sheet. */
class SheetOption(@JvmField val value: Any?)

/** The chat settings that were changed on this device, by remote host and chat. */
object ChatSettingsStore {
    private val settings = androidx.compose.runtime.mutableStateMapOf<Pair<Long?, String>, ChatSettings>()

    fun put(rhId: Long?, info: ChatInfo, value: ChatSettings) { settings[rhId to "${info.chatType()}:${info.id}"] = value }

    fun get(info: ChatInfo): ChatSettings? = get(info.chatType(), info.id)

    /** The settings of the chat of [kind] and [id], as the chat infos read them while they are built. */
    fun get(kind: ContactConnectionKind, id: Long): ChatSettings? = settings.entries.firstOrNull { it.key.second == "$kind:$id" }?.value

    /** Forgets every chat's settings (a fresh install). */
    fun clear() = settings.clear()
}

/** A switch that a boolean choice turns on, as the settings' callbacks pass it. */
@JvmField val SwitchOn: Toggle = Toggle.ON

/** A switch that a boolean choice turns off. */
@JvmField val SwitchOff: Toggle = Toggle.OFF
