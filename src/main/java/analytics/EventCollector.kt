package analytics

import app.stats.LoadInfo
import app.stats.LoadListener
import app.stats.MediaFormat
import player.BasePlayer
import tracking.PeriodQueueTracker

/** Collects a [player]'s events: its period queue in [queueTracker]; loads and their errors go to [listener]. */
class EventCollector(
    @JvmField val player: BasePlayer,
    @JvmField val listener: LoadListener,
    private val onError: (Int, MediaFormat?, Exception) -> Unit = { _, _, _ -> },
) {
    @JvmField
    val queueTracker = PeriodQueueTracker()

    fun onLoadInfo(windowIndex: Int, period: MediaFormat?, info: LoadInfo) = listener.onLoadInfo(windowIndex, period, info)

    fun onLoadError(windowIndex: Int, period: MediaFormat?, error: Exception) = onError(windowIndex, period, error)
}
