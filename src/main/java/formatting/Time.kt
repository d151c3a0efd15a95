package formatting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import model.Elapsed
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Times and lengths of time as text (DispatchInvoker kinds 19 and 20 restart them). */
object Time {
    /** [millis] since the epoch as the device zone's short date and time. */
    @JvmStatic
    @Composable
    fun format(millis: Long) = Text(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(millis)))

    /** [elapsed] as minutes and seconds (hours first when there are any). */
    @JvmStatic
    @Composable
    fun formatDuration(elapsed: Elapsed) {
        val seconds = elapsed.millis / 1000
        val h = seconds / 3600
        Text(if (h > 0) "%d:%02d:%02d".format(h, seconds / 60 % 60, seconds % 60) else "%d:%02d".format(seconds / 60, seconds % 60))
    }
}
