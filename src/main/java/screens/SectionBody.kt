package screens

import androidx.compose.runtime.Composer
import app.ui.sections.SectionContent2

/** The body of the settings' file section: the open and save buttons (SectionContent2's variant 0). */
object SectionBody {
    @JvmStatic
    fun content(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) {
        SectionContent2.fileActionsSection(null, composer, 0)
    }
}
