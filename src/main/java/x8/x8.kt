package x8

// x8 = kotlin.
// o_2 (cast as o_2<*, *>, field U compared with a key): its one use (ReactionStateLoader.kt) reads
// what app.media.ChatReactions.loadPreview stores, a Pair (key, image); U is its first.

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

/** A pair as ReactionStateLoader reads the loaded preview (ChatReactions.loadPreview). */
typealias o_2<A, B> = kotlin.Pair<A, B>

/** Pair.first. */
val kotlin.Pair<*, *>.U: Any? get() = first
