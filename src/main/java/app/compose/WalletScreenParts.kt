package app.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import text.LocalizedText
import text.localized

/** A wallet screen's title (app.components.ScreenTitle), under the name that the transfer details call. */
object CircularLoader {
    /** A section's header [title] ([host]: the remote host it concerns), [padding] under it. */
    @JvmStatic
    fun header(title: String, host: Pair<*, *>?, small: Boolean, padding: androidx.compose.ui.unit.Dp, centered: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        headers.SectionTitle(title, host, small, padding.value, centered, composer, changed, defaults)

    /** A row of the label [label] and its [value]. */
    @JvmStatic
    fun infoRow(label: resource.StringResource, maxLines: Int, modifier: androidx.compose.ui.Modifier?, icon: Any?, value: String, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        rows.InfoRow(app.player.ResourceResolver.resolve(label), value, null, modifier, 0L, null, composer, changed, 60)

    @Composable
    fun show(title: String) = app.components.ScreenTitle(title)

    /** A title with its [subtitle] under it. */
    @Composable
    fun show(title: String, subtitle: String) {
        app.components.ScreenTitle(title)
        androidx.compose.material3.Text(subtitle)
    }

    /** A section's label [text], with the remote [hostDevice] it concerns under it, [padding] around. */
    @Composable
    fun show(text: String, hostDevice: Pair<*, *>?, centered: Boolean, padding: androidx.compose.ui.unit.Dp) {
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.padding(padding)) {
            android.support.v4.media.session.DialogText(text, hostDevice, centered, 0, null) {}
        }
    }
}

/** The text of a LocalizedText ([localized]), under the name that the transfer details call. */
object ComposeUtil {
    fun text(text: LocalizedText): String = localized(text)
}
