package model

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import platform.FileLauncher
import theme.ThemeDefinition
import theme.ThemeExporter

// The models that the servers, theme and run-mode settings bodies (app/settings/ui/SettingsScreenLambda.kt) read.

/** A server's connection: its host address. */
class ConnectionInfo(@JvmField val address: String)

/** A hosted server's configuration. */
class ServerConfig(@JvmField val connection: ConnectionInfo)

/** A server of the settings' server list. */
class ServerItem(
    @JvmField val name: String, @JvmField val address: String, @JvmField val number: Int,
    @JvmField val stats: ServerStats?, @JvmField val isLoading: Boolean, @JvmField val connectionState: ConnectionState,
) {
    /** The server's name, or its address when it has none. */
    fun displayName(): String = name.ifEmpty { address }
}

/** Whether a server is connected. */
class ConnectionState(@JvmField val isConnected: Boolean)

/** A server's counts. */
class ServerStats(@JvmField val onlineCount: Int)

/** A server entry of a list: a group of servers or one hosted server. */
sealed class ServerEntry

/** A group of servers, under the group's name. */
class GroupEntry(@JvmField val group: String) : ServerEntry()

/** One hosted server. */
class HostedEntry(@JvmField val server: ServerConfig) : ServerEntry()

/** A server's settings; read-only settings can't be edited. */
class ServerSettings(private val editable: Boolean) {
    fun isEditable(): Boolean = editable
}

/** A server shared with the user. */
class SharedServer(@JvmField val address: String)

/** A short summary of a server, as its panel shows it. */
class ServerSummary(@JvmField val text: String)

/** The server type choices of an editable setting. */
enum class ServerTypeChoice { DEFAULT }

/** A status text (an error's or a warning's). */
class StatusText(private val text: String) {
    fun message(): String = text
}

/** A server's status, as its row's icon shows it. */
sealed class ServerStatus
object OnlineStatus : ServerStatus()
object StartingStatus : ServerStatus()
object StoppingStatus : ServerStatus()
object SleepingStatus : ServerStatus()
class UpdatingStatus(@JvmField val phase: UpdatePhase) : ServerStatus()
class ErrorStatus(@JvmField val error: StatusText) : ServerStatus()
class WarningStatus(@JvmField val warning: StatusText) : ServerStatus()
class InfoStatus(@JvmField val text: String) : ServerStatus()

/** The phases of an update: downloading, then installing. */
enum class UpdatePhase { DOWNLOADING, INSTALLING }

/** An address check's result. */
class AddressCheck(private val valid: Boolean) {
    fun isValid(): Boolean = valid
}

/** An address with its check, its text style and where it came from. */
class AddressEntry(
    private val value: String, @JvmField val check: AddressCheck?, @JvmField val style: AnnotatedString.Builder?,
    @JvmField val source: String,
) {
    fun text(): String = value

    /** The hint under the field ([prefix] goes before it). */
    fun hint(prefix: String?): String? = prefix
}

/** How an address' source is described. */
object Formats {
    @JvmStatic
    fun describe(source: String): String = source
}

/** Auto-connect's policy: its mode. */
class ConnectionSettings(@JvmField val policy: ConnectionPolicy)
class ConnectionPolicy(@JvmField val mode: ConnectionMode)
enum class ConnectionMode {
    AUTO, MANUAL;

    fun label(): String = name.lowercase().replaceFirstChar { it.uppercase() }
}

/** A yes/no choice. */
enum class Choice {
    YES, NO;

    fun label(): String = name.lowercase().replaceFirstChar { it.uppercase() }

    /** [label], as Java callers read it (OptionalValueSupplier). */
    @JvmField val label: String = name.lowercase().replaceFirstChar { it.uppercase() }
}

/** A setting's chosen value. */
class ChoiceValue(private val value: Choice) {
    fun choice(): Choice = value
}

/** A choice setting: its title and icon. */
class ChoicePreference(private val title: String, private val iconRes: resource.ResourceIdParcel) {
    fun getText(): String = title

    fun icon(composer: Composer): Painter = resources.ResourceLoaders.painter(iconRes, composer)
}

/** How the app runs in the background. */
enum class RunMode { OFF, PERIODIC, SERVICE }

/** A user account of the stats page. */
class UserAccount(@JvmField val id: Long?)

/** A history entry of a list: its text. */
class HistoryEntry(@JvmField val text: String)

/** What a toggle action acts on: a setting's state key. */
class ActionTarget(@JvmField val key: String)

/**
 * Actions bound to their captures (kind 25: exports [definition] through [exporter] and asks the save
 * picker [launcher] for a place, keeping the text in [pending] until the picker answers).
 */
class BoundAction(
    private val exporter: ThemeExporter, private val definition: ThemeDefinition, private val pending: MutableState<Any?>,
    private val launcher: FileLauncher, private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        pending.value = exporter.export(definition)
        launcher.launch("theme.yaml")
        return Unit
    }
}

/**
 * Actions over captured values: kind 11 copies a server's summary to the clipboard and keeps it in the
 * reference; kind 20 turns the offline overlay's visibility over.
 */
@Suppress("UNCHECKED_CAST")
class DeferredAction(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            11 -> {
                (a as ClipboardManager).setText(AnnotatedString((b as ServerSummary).text))
                (c as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = b
            }
            else -> (c as MutableState<Any?>).value = !((c.value as? Boolean) ?: false)
        }
        return Unit
    }
}

