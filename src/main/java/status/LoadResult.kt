package status

/** An image load's state as its view reads it: [current] is one of the four [Phase]s. */
class LoadResult(initial: Phase = Phase.Empty) {
    enum class Phase { Empty, Loading, Success, Error }

    @Volatile
    var phase: Phase = initial

    fun current(): Phase = phase
}
