package x8

// x8 = kotlin.
// Not joined: o_2 (cast as o_2<*, *>, field U compared with a key): a kotlin class other than Pair
// (i_2); its one use (ReactionStateLoader.kt) doesn't pin it (Triple is a guess, not evidence).

/**
 * C_2 is kotlin.Unit; C_2.a is Unit.INSTANCE. An object (not an alias) so that the Java callers'
 * `x8.C_2.a` keeps working; Java lines that use C_2 as a type name kotlin.Unit.
 */
object C_2 {
    @JvmField
    val a: kotlin.Unit = kotlin.Unit
}

typealias Unit = kotlin.Unit

typealias f_2 = kotlin.Function<*>
typealias g_2 = kotlin.Lazy<*>
typealias h_2 = kotlin.LazyThreadSafetyMode
typealias i_2 = kotlin.Pair<*, *>

/** Pair.second. */
val <B> kotlin.Pair<*, B>.S: B get() = second
