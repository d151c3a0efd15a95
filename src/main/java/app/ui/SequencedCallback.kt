package app.ui

/**
 * Forwards a value to [onResult] and calls [onFinish]. In mode 0 [onFinish] runs before
 * [onResult]; in every other mode it runs afterwards.
 */
public class SequencedCallback<T>(
    private val mode: Int,
    private val onFinish: () -> Unit,
    private val onResult: (T) -> Unit
) : Function1<T, kotlin.Unit> {
    /**
     * Defaults to mode 0, so onFinish runs before the value is forwarded.
     */
    public constructor(onFinish: () -> Unit, onResult: (T) -> Unit) : this(0, onFinish, onResult)

    public override operator fun invoke(value: T) {
        when (mode) {
            0 -> {
                onFinish()
                onResult(value)
            }

            // Mode 1 and every other nonzero mode share the same order: result first, then finish.
            1 -> {
                onResult(value)
                onFinish()
            }

            else -> {
                onResult(value)
                onFinish()
            }
        }
    }
}
