package chain

/** What tells how far a chain call has come (its progress, as a progress sink takes it). */
fun interface ChainContext {
    fun currentProgress(): Long
}
