@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName", "unused")

package F0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.snapshots.StateRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.EmptyCoroutineContext

// androidx.compose.runtime under R8 names.

typealias o_2 = Composer
// The same classes under their own names.
typealias Composer = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias State<T> = androidx.compose.runtime.State<T>
typealias Z_2<T> = MutableState<T>
typealias W0_2<T> = State<T>
// ParcelableSnapshotMutableState on Android: the class mutableStateOf returns.
typealias i0_2 = MutableState<Any?>
// A derived state (DerivedState is internal): its public view.
typealias D_2 = State<Any?>
typealias F_2 = DisposableEffectResult
typealias G_2 = DisposableEffectScope
typealias m0_2 = CompositionLocalMap
typealias o0_2 = ProduceStateScope<Any?>
typealias X0_2 = ProvidableCompositionLocal<*>
// The record of a SnapshotMutableLongStateImpl (LongStateStateRecord, private): its public base.
typealias L0_2 = StateRecord

/** ProvidableCompositionLocal.provides(value): the value F0.b_2.a (CompositionLocalProvider) provides. */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

/** Composer's companion: a = Composer.Empty. */
object k_2 {
    @JvmField
    val a: Any = Composer.Empty
}

/** Top-level functions of the runtime (R8 merged their facades). */
object b_2 {
    /** Updater.set(value, block) (arguments swapped). */
    @JvmStatic
    fun z(composer: Composer, block: Function2<*, *, *>, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    /** updateChangedFlags */
    @JvmStatic
    fun C(flags: Int): Int = updateChangedFlags(flags)

    /** mutableStateOf(value) with the default policy. */
    @JvmStatic
    fun <T> u(value: T): MutableState<T> = mutableStateOf(value)

    /** derivedStateOf(calculation) */
    @JvmStatic
    fun <T> q(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** snapshotFlow(block) */
    @JvmStatic
    fun <T> A(block: () -> T): Flow<T> = snapshotFlow(block)

    /** snapshotFlow of a pager's page: [block]'s value (app.sync.InputHandler kind 6). */
    @JvmStatic
    fun A(block: app.sync.InputHandler): Flow<Any?> = snapshotFlow { block.read() }

    /** The scope rememberCoroutineScope() remembers. */
    @JvmStatic
    fun n(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun f(composer: Composer, block: Function2<*, *, *>, key: Any?) = ComposableCalls.launchedEffect(composer, block, key)

    /** LaunchedEffect(key, block), for Kotlin callers that hold the block as a suspend function. */
    @JvmStatic
    @JvmName("fSuspend")
    fun f(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) =
        ComposableCalls.launchedEffect(composer, block as Function2<*, *, *>, key)

    /** CompositionLocalProvider(value, content) */
    @JvmStatic
    fun a(value: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        ComposableCalls.compositionLocalProvider(value, content, composer, changed)

    /** StateFlow.collectAsState() */
    @JvmStatic
    fun m(flow: Any?, composer: Composer, changed: Int): State<Any?> = ComposableCalls.collectAsState(flow, composer, changed)

    /** rememberUpdatedState(value) */
    @JvmStatic
    fun <T> y(value: T, composer: Composer): State<T> = ComposableCalls.rememberUpdatedState(value, composer)

    /** DisposableEffect(key, effect) (medium: R8 dropped the changed argument). */
    @JvmStatic
    fun c(key: Any?, effect: Function1<*, *>, composer: Composer) = ComposableCalls.disposableEffect(key, effect, composer)
}

// Composer members under R8 names.

/** startReplaceGroup */
fun Composer.Y(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode() for true, endReplaceGroup() for false. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** rememberedValue */
fun Composer.M(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.j0(value: Any?) = updateRememberedValue(value)

/** changed(Any?) */
fun Composer.h(value: Any?): Boolean = changed(value)

/** changed(Boolean) */
fun Composer.i(value: Boolean): Boolean = changed(value)

/** changed(Int) */
fun Composer.f(value: Int): Boolean = changed(value)

/** changed(Float) */
fun Composer.e(value: Float): Boolean = changed(value)

/** changed(Long) */
fun Composer.g(value: Long): Boolean = changed(value)

/** changedInstance */
fun Composer.j(value: Any?): Boolean = changedInstance(value)

/** skipping */
fun Composer.C(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.S() = skipToGroupEnd()

/** inserting */
val Composer.O: Boolean
    get() = inserting

/** compoundKeyHash */
val Composer.P: Int
    get() = compoundKeyHash

/** shouldExecute(changed, flags) (arguments swapped). */
fun Composer.P(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)

/** consume */
fun <T> Composer.l(key: CompositionLocal<T>): T = consume(key)

/** currentCompositionLocalMap */
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap

/** useNode */
fun Composer.m0() = useNode()

/** createNode */
fun <T> Composer.m(factory: () -> T) = createNode(factory)

/** startReusableNode */
fun Composer.c0() = startReusableNode()

// State members under their JVM accessor names.

/** State.value (getValue()) */
fun <T> State<T>.getValue(): T = value

/** MutableState.value = v (setValue(v)) */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** MutableIntState.intValue = v (setIntValue(v)) */
fun androidx.compose.runtime.MutableIntState.l(value: Int) {
    intValue = value
}

/** MutableFloatState.floatValue = v (setFloatValue(v)) */
fun androidx.compose.runtime.MutableFloatState.l(value: Float) {
    floatValue = value
}

/** LongStateStateRecord.value (the class is private in the runtime, so read through its getter). */
val StateRecord.c: Long
    get() = longRecordValue.invoke(this) as Long

private val longRecordValue by lazy {
    Class.forName("androidx.compose.runtime.SnapshotMutableLongStateImpl\$LongStateStateRecord")
        .getMethod("getValue").apply { isAccessible = true }
}
