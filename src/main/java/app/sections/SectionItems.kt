package app.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables.drawWith

/** The buttons of a section's parts that run a callback, as compiled bodies call them with their composer. */
object SectionItems {
    /** sectionBody(onClick, composer, changed): the section's "Open" button. */
    @JvmStatic
    fun sectionBody(onClick: () -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        drawWith(composer) { TextButton(onClick = { onClick() }) { Text("Open") } }

    /** sectionHeader(onClick, composer, changed): the header's "Show all" button. */
    @JvmStatic
    fun sectionHeader(onClick: () -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        drawWith(composer) { TextButton(onClick = { onClick() }) { Text("Show all") } }

    /** HorizontalPagerDemo(modifier, label, onClick, composer, changed, defaults): a pager's "Next" button. */
    @JvmStatic
    fun HorizontalPagerDemo(
        modifier: Modifier?, @Suppress("UNUSED_PARAMETER") label: Any?, onClick: () -> Any?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = drawWith(composer) { Button(onClick = { onClick() }, modifier = modifier ?: Modifier) { Text("Next") } }

    /** appBottomBar(onClick, composer, changed): the bottom bar's full-width "Continue" button. */
    @JvmStatic
    fun appBottomBar(onClick: () -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        drawWith(composer) { Button(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) { Text("Continue") } }
}
