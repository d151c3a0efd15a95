/*
 * Draws one of four small hint blocks picked by index: a platform dialog, a 32 dp hint icon, a 32
 * dp italic "//" glyph, or a full-width footer row with an icon and text. Unlike
 * ComposeContentLambda it holds no content, so every branch depends only on highlighted and theme
 * values. It is called through its composable invoke with a composer and changed value.
 */
package app.flow

import A0.*
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.constants2.ConstantRegistry
import app.metrics.UiMetrics
import app.modifiers.shaped
import app.player.ResourceResolver
import app.server.ComposeWidgets
import app.theme.ThemeUtils
import com.ixvinia.common.platform.platformInfo
import app.flow.AppDialogs
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import dev.icerock.moko.resources.compose.painterResource

/** Composable hint blocks; [index] selects which one is drawn. */
class HintContentLambda(
    val highlighted: Boolean,
    val index: Int,
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // Any index other than 0, 1 or 2, negatives included, draws the footer row.
        when (index) {
            0 -> {
                // Same skip rule as the other blocks: changed = 2 with a skipping composer reuses
                // the last output, while changed = 0 always draws.
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The dialog receives the platform info, read again on each composition that
                    // is not skipped, together with the highlighted flag.
                    AppDialogs.platformDialog(platformInfo(), highlighted, composer, 0)
                }
            }
            1 -> {
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the icon tile in ComposeContentLambda, this icon has a content
                    // description, taken from the hint label resource.
                    val icon = painterResource(ConstantRegistry.hintIcon)
                    val label = stringResource(ConstantRegistry.hintLabel)
                    val tint = if (highlighted) MaterialTheme.colorScheme.g() else MaterialTheme.colorScheme.i()
                    Icon(
                        icon,
                        label,
                        Modifier.size(32.dp),
                        tint,
                    )
                }
            }
            2 -> {
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A fixed 32 dp box, the same size as the hint icon, centers the glyph.
                    Box(Modifier.size(32.dp).shaped(RectangleShape), contentAlignment = Alignment.Center) {
                        // Copies the base typography style and overrides only the color, an 18 sp
                        // size and italic, so its other settings carry through.
                        val baseStyle = MaterialTheme.typography.c
                        val fontSize = 18.sp
                        val color = if (highlighted) MaterialTheme.colorScheme.g() else MaterialTheme.colorScheme.i()
                        Text(
                            "//",
                            style = baseStyle.copy(color = color, fontSize = fontSize, fontStyle = FontStyle.Italic),
                        )
                    }
                }
            }
            else -> {
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon and text are centered vertically in a row spanning the full width,
                    // with bottom padding taken from ThemeUtils.
                    Row(
                        Modifier.fillMaxWidth().padding(bottom = ThemeUtils.bottomPadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val icon = painterResource(ConstantRegistry.footerIcon)
                        val label = stringResource(ConstantRegistry.footerIconLabel)
                        val iconTint = if (highlighted) MaterialTheme.colorScheme.c() else Color.k
                        // The icon size and horizontal padding are 19 sp and 2 sp passed through
                        // UiMetrics.spToDp with the current composer.
                        Icon(
                            icon,
                            label,
                            Modifier.size(UiMetrics.spToDp(19.sp, composer))
                                .padding(horizontal = UiMetrics.spToDp(2.sp, composer)),
                            iconTint,
                        )
                        // Placed between the icon and the text.
                        ComposeWidgets.rowSpacer(0, 1, composer, false)
                        // The footer text is resolved through ResourceResolver, while the icon
                        // label comes from stringResource.
                        val text = ResourceResolver.resolve(ConstantRegistry.footerText)
                        // Footers that are not highlighted draw both icon and text in the same
                        // fixed Color member. Highlighted ones take two different scheme colors.
                        val textColor = if (highlighted) MaterialTheme.colorScheme.i() else Color.k
                        val lineHeight = 18.sp
                        // Font size 14 sp with an 18 sp line height.
                        Text(
                            text,
                            color = textColor,
                            fontSize = 14.sp,
                            lineHeight = lineHeight,
                        )
                    }
                }
            }
        }
    }
}
