/*
 * Supplies three dialog bodies behind one Function4 class, chosen by the variant number, with one
 * shared instance per variant in the companion, plus style bodies for badge, card and dark themes.
 */
package app.keyentry

import com.ixvinia.common.platform.appSettings
import dialogs.Dialogs
import modalcontent.CustomModals
import app.ui.DialogHost
import platformui.CoreViews
import runtime.ComposerImpl
import androidx.compose.material.MaterialTheme
import app.ui.StyleBody
import app.ui.styleBody

class ModalLambda(
    val variant: Int
) : Function4<DialogHost, () -> Unit, ComposerImpl, Int, Unit> {

    /**
     * Variant 0 ignores host, close and changed. Variant 1 passes (changed shr 3) and 0xe, so
     * changed 0x38 becomes 6. Any other variant passes changed and 0x7e.
     */
    override fun invoke(host: DialogHost, close: () -> Unit, composer: ComposerImpl, changed: Int) {
        when (variant) {

            0 -> {
                CoreViews.sessionContent(appSettings(), composer, 0)
            }

            1 -> {
                CustomModals.closeableContent(close, composer, (changed shr 3) and 0xe)
            }

            else -> {
                Dialogs.customModal(host, close, composer, changed and 0x7e)
            }
        }
    }

    companion object {

        val modalCloseable = ModalLambda(0)

        val customModalClose = ModalLambda(1)

        val customModal = ModalLambda(2)

        // The bodies of BadgeThemeHolder's badge, CardThemeHolder's card and ThemeHolder's dark
        // colours: each draws the content it is given in its style.
        @JvmField val badgeStyleContent: StyleBody =
            styleBody({ MaterialTheme.colors.onPrimary }, { MaterialTheme.typography.caption })
        @JvmField val cardStyleContent: StyleBody =
            styleBody({ MaterialTheme.colors.onSurface }, { MaterialTheme.typography.body2 })
        @JvmField val darkColorsContent: StyleBody = { content ->
            MaterialTheme(colors = androidx.compose.material.darkColors(), content = content)
        }
    }
}
