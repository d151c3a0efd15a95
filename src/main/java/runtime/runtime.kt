@file:Suppress("FunctionName", "unused")

package runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

// androidx.compose.runtime under the tree's short names.

typealias Composer = androidx.compose.runtime.Composer
// Runtime 1.12 has no ComposerImpl: the Composer interface stands for it.
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias ComposeContext = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias State<T> = androidx.compose.runtime.State<T>
typealias ValueHolder<T> = androidx.compose.runtime.State<T>
typealias ReadableValue<T> = androidx.compose.runtime.State<T>
// The state class mutableStateOf returns (ParcelableSnapshotMutableState on Android).
typealias IntState = androidx.compose.runtime.MutableState<Any?>
typealias BooleanState = androidx.compose.runtime.MutableState<Any?>

/** updateChangedFlags and mutableStateOf. */
object ComposeUtil {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun changedFlags(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    /** A contact preferences draft in one line: timed messages (with their time to live) and each feature's choice (ActionHandler kind 15). */
    @JvmStatic
    fun describe(features: app.model.ContactFeaturesAllowed): String = listOf(
        "timed messages" to (if (features.timedMessagesAllowed) "on" + (features.timedMessagesTTL?.let { " ($it s)" } ?: "") else "off"),
        "full delete" to features.fullDelete.allow.name.lowercase(),
        "reactions" to features.reactions.allow.name.lowercase(),
        "voice" to features.voice.allow.name.lowercase(),
        "files" to features.files.allow.name.lowercase(),
        "calls" to features.calls.allow.name.lowercase(),
    ).joinToString(", ") { (name, value) -> "$name: $value" }

    /** A chat's settings in one line: the name (and full name) and its timed messages (ActionHandler kind 27). */
    @JvmStatic
    fun describe(account: app.model.Account): String =
        account.name + (if (account.alias.isNotEmpty()) " (${account.alias})" else "") +
            ", timed messages: " + account.retention.enable.name.lowercase() + (account.retention.ttl?.let { " ($it s)" } ?: "")
}

/** Composer.Empty */
object ComposerEmpty {
    @JvmField
    val empty: Any = Composer.Empty

    @JvmField
    val value: Any = Composer.Empty

    @JvmField
    val marker: Any = Composer.Empty

    @JvmField
    val MARKER: Any = Composer.Empty
}

/** Composer.Empty */
object RememberSlots {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** Composer.Empty */
object ComposerSlots {
    @JvmField
    val Empty: Any = Composer.Empty
}

/** Composer.Empty */
object ComposeConstants {
    @JvmField
    val empty: Any = Composer.Empty
}

/** Updater.set(value, block) with the arguments in the tree's order (composer, block, value). */
private fun setNode(composer: Composer, block: Function2<*, *, *>, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}

object ComposeBinding {
    /** structuralEqualityPolicy(), the default policy of mutableStateOf. */
    @JvmField
    val defaultPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    /** Updater.set */
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = setNode(composer, block, value)

    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun launchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) =
        ComposableCalls.launchedEffect(composer, block, key)
}

object StateOps {
    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> newState(value: T): MutableState<T> = mutableStateOf(value)

    /** Updater.set */
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = setNode(composer, block, value)
}

object RuntimeHelpers {
    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    /** StateFlow.collectAsState() */
    @JvmStatic
    fun collectAsState(flow: Any?, composer: Composer, changed: Int): State<Any?> =
        ComposableCalls.collectAsState(flow, composer, changed)
}

object ComposeUtils {
    /** Updater.set */
    @JvmStatic
    fun applySetter(composer: Composer, block: Function2<*, *, *>, value: Any?) = setNode(composer, block, value)

    /** The scope rememberCoroutineScope() remembers. */
    @JvmStatic
    fun rememberedScope(composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}

object ComposeRuntime {
    /** Updater.set */
    @JvmStatic
    fun updateNode(composer: Composer, block: Function2<*, *, *>, value: Any?) = setNode(composer, block, value)

    /** derivedStateOf(calculation) */
    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)

    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)

    /** updateChangedFlags */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

// Composer members under the tree's names.

/** end(isNode): endNode() for true, endReplaceGroup() for false. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** end(isNode), as above. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** startReplaceGroup */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** skipping */
fun Composer.getSkipping(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.skipGroup() = skipToGroupEnd()

/** currentCompositionLocalMap */
fun Composer.currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** changed(Int) */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** changed(Boolean) */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/**
 * ScopeUpdateScope.updateScope(block), as the tree assigns it (restartScope.block = invoker): the
 * block that recomposes the scope, called with the composer and the changed flags.
 */
var androidx.compose.runtime.ScopeUpdateScope.block: Function2<*, *, *>
    get() = error("the block of a restart scope can only be set")
    set(value) {
        @Suppress("UNCHECKED_CAST")
        updateScope(value as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

/** DisposableEffectResult with its dispose under the name reset (a DisposableEffect's onDispose). */
interface Resettable : androidx.compose.runtime.DisposableEffectResult {
    fun reset()

    override fun dispose() = reset()
}
