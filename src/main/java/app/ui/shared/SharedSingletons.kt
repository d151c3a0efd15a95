/*
 * Keeps one shared composable lambda for the copy row. A private row body draws the overlay
 * button's icon and label, and composableLambdaInstance wraps it once, so each read of
 * SharedSingletons.copyButtonContent gets that same instance.
 */
package app.ui.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player.ResourceResolver
import app.resources.AppResources
import app.resources.ResourcePainter

/**
 * Runs in a RowScope: the label's 8 dp start padding sets it apart from the icon, and the icon has
 * no content description.
 */
private val copyRow: @Composable RowScope.() -> Unit = {
    Icon(ResourcePainter.painter(AppResources.overlayButtonIcon), null)
    Text(ResourceResolver.resolve(AppResources.overlayButtonText), Modifier.padding(start = 8.dp))
}

/** Contents that the shared views' rows reuse. */
object SharedSingletons {
    /** The copy row's content: the copy icon and its label. */
    @JvmField
    val copyButtonContent: ComposableLambda = composableLambdaInstance(-1351622811, true, copyRow)
}
