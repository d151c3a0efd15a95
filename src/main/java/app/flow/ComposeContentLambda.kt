/*
 * Draws one of seven composable blocks picked by index: a setting row, a tinted icon tile, a
 * message card, a letter badge, a toggle icon, and two three-item menus. The content field carries
 * each block's data and is cast to the type that branch needs, while highlighted switches colors,
 * icons or overlays. The two-argument invoke takes the Composer from its first argument and runs
 * the composable invoke with a changed value of 0. Every branch first tests whether it may skip
 * and otherwise emits its layout.
 */
package app.flow

import A0.*
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.badges.Badges
import app.compose.ThemeStyles
import app.constants2.ConstantRegistry
import app.desktop.SettingsScreen
import app.metrics.UiMetrics
import app.model.MessageItem
import app.player.ResourceResolver
import app.server.ComposeWidgets
import app.state.SettingState
import app.theme.AppPalette
import app.ui.actions.StaticMenuAction
import app.ui.menu.MenuItemContent
import app.ui.sections.FlagAction
import app.ui.sections.MenuLabels
import app.ui.sections.PrimaryMenuAction
import app.ui.sections.SecondaryMenuAction
import com.ixvinia.common.platform.platformInfo
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import dev.icerock.moko.resources.compose.painterResource

/** Composable content blocks; [index] selects which one is drawn. */
class ComposeContentLambda(
    val content: Any?,
    val highlighted: Boolean,
    val index: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Takes the same three values with the first two swapped and forwards them to the primary
     * constructor, so both argument orders build an identical object.
     */
    constructor(highlighted: Boolean, content: Any?, index: Int) : this(content, highlighted, index)

    /** The block as a composable lambda's body (composer, changed), as ComposableLambdaImpl runs it. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument is ignored and changed is fixed at 0, so in the composable invoke (0
        // and 0x3) is 0, not 0x2, and no branch skips on this path. The first argument is cast to
        // Composer and fails if it is anything else.
        composables.drawWith(p1 as Composer) { this@ComposeContentLambda.invoke(androidx.compose.runtime.currentComposer, 0) }
        return Unit
    }

    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // Indices 0 to 5 each pick their own block, and every other value, negatives included,
        // falls through to the second menu. Each branch casts content to the type it needs, so
        // content that does not match the index fails with ClassCastException.
        when (index) {
            0 -> {
                // The same test opens every branch: it skips only when the low two bits of changed
                // equal 2 and the composer can skip. For example, changed = 2 gives 2 and 3 = 2
                // and may skip, while changed = 1 gives 1 and always draws.
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val platform = platformInfo()
                    // Remembered with no keys, so the same function reference is handed to
                    // performLASetting on every recomposition at this position.
                    val onPerformLAChange = remember { AppRestarter::setPerformLA }
                    // The content must be a SettingState here, and the platform info is read again
                    // on each composition that is not skipped.
                    SettingsScreen.performLASetting(
                        platform,
                        content as SettingState,
                        onPerformLAChange,
                        highlighted,
                        composer,
                        0,
                    )
                }
            }
            1 -> {
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Highlighted tiles are filled with a scheme color at 10% alpha, and other
                    // tiles with a different scheme color left unchanged.
                    val backgroundColor = if (highlighted) {
                        MaterialTheme.colorScheme.f().copy(alpha = 0.1f)
                    } else {
                        MaterialTheme.colorScheme.g()
                    }
                    // The box fills all the space it is given and centers a 24 dp icon. The
                    // content must be a Painter, and the icon has no content description.
                    Box(Modifier.fillMaxSize().background(backgroundColor), contentAlignment = Alignment.Center) {
                        val tint = if (highlighted) MaterialTheme.colorScheme.i() else Color.e
                        Icon(
                            content as Painter,
                            null,
                            Modifier.size(24.dp),
                            tint,
                        )
                    }
                }
            }
            2 -> {
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val message = content as MessageItem
                    // Both children share bottom-end alignment, and the footer is drawn after the
                    // Column. So it sits on top of the column's bottom-right corner rather than
                    // below it.
                    Box(
                        Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                        contentAlignment = Alignment.BottomEnd,
                    ) {
                        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                            val titleColor = MaterialTheme.colorScheme.c()
                            // The whole title is one italic span in the scheme color read just
                            // above.
                            val title = buildAnnotatedString {
                                withStyle(SpanStyle(color = titleColor, fontStyle = FontStyle.Italic)) {
                                    append(message.title.text())
                                }
                            }
                            Text(title, style = MaterialTheme.typography.i.copy(lineHeight = 22.sp))
                            Row {
                                val icon = painterResource(ConstantRegistry.messageIcon)
                                val labelResource = ConstantRegistry.messageLabel
                                val label = stringResource(labelResource)
                                // Highlighted swaps which of two scheme colors tints the icon, and
                                // the body text below makes the same choice.
                                val iconTint = if (highlighted) {
                                    MaterialTheme.colorScheme.g()
                                } else {
                                    MaterialTheme.colorScheme.i()
                                }
                                Icon(icon, label, tint = iconTint)
                                Spacer(Modifier.padding(2.dp))
                                val bodyColor = MaterialTheme.colorScheme.i()
                                // The body is the resolved label text, then the formatted message
                                // body, then four spaces, the last two in ThemeStyles.bodySpan.
                                // The label resource is read twice: through stringResource for the
                                // icon description and through ResourceResolver here.
                                val body = buildAnnotatedString {
                                    append(ResourceResolver.resolve(labelResource))
                                    withStyle(ThemeStyles.bodySpan) {
                                        append(SettingsScreen.formatBody(message.body, null, bodyColor, false, true, 112))
                                    }
                                    withStyle(ThemeStyles.bodySpan) {
                                        append("    ")
                                    }
                                }
                                val bodyTextColor = if (highlighted) {
                                    MaterialTheme.colorScheme.g()
                                } else {
                                    MaterialTheme.colorScheme.i()
                                }
                                Text(body, color = bodyTextColor)
                            }
                        }
                        SettingsScreen.messageFooter(
                            message, null, 0L, 0L, false, false, true, false, composer, 14155824, 60
                        )
                    }
                }
            }
            3 -> {
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Box {
                        // The badge size is 37 of UiMetrics' base units, read with the current
                        // composer.
                        val badgeSize = UiMetrics.baseUnit(composer) * 37
                        // The badge color is a blend of two scheme colors, with 0.97f passed as
                        // the blend fraction.
                        val badgeColor = UiMetrics.blend(
                            MaterialTheme.colorScheme.j(),
                            MaterialTheme.colorScheme.d(),
                            0.97f,
                        )
                        // The content must be a String and is passed as the badge's text.
                        Badges.letterBadge(
                            badgeSize,
                            content as String,
                            null,
                            badgeColor,
                            null,
                            false,
                            composer,
                            0,
                            52,
                        )
                        // Badges that are not highlighted get an overlay drawn after the badge, so
                        // it lies on top of it inside the same Box.
                        if (!highlighted) {
                            SettingsScreen.inactiveOverlay(null, composer, 6)
                        }
                    }
                }
            }
            4 -> {
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Highlighted picks the on icon and the highlight palette tint. Otherwise the
                    // off icon is used with a scheme color.
                    val icon = painterResource(
                        if (highlighted) ConstantRegistry.toggleOnIcon else ConstantRegistry.toggleOffIcon
                    )
                    // The size is 16 base units, and the content must be the
                    // MutableInteractionSource this modifier is built with.
                    val modifier = androidx.compose.foundation.a_2.k(
                        Modifier.size(UiMetrics.baseUnit(composer) * 16),
                        content as MutableInteractionSource,
                    )
                    val tint = if (highlighted) AppPalette.highlight else MaterialTheme.colorScheme.d()
                    Icon(icon, null, modifier, tint)
                }
            }
            5 -> {
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Column {
                        val flag = content as FlagAction
                        // Keyed on flag and highlighted, so a new PrimaryMenuAction is built when
                        // either changes. The trailing 0 and 1 tell the first and second actions
                        // apart.
                        val firstAction = remember(flag, highlighted) { PrimaryMenuAction(flag, highlighted, 0) }
                        // Each of the first two items gets its own remembered content lambda:
                        // MenuItemContent with the highlighted flag and a distinct index, 14 and
                        // 15 here.
                        ComposeWidgets.menuItem(
                            firstAction, 0f, false, false, null,
                            rememberComposableLambda(-2061982128, true, MenuItemContent(highlighted, 14)),
                            composer, 0x30000, 0x1e
                        )
                        val secondAction = remember(flag, highlighted) { PrimaryMenuAction(flag, highlighted, 1) }
                        ComposeWidgets.menuItem(
                            secondAction, 0f, false, false, null,
                            rememberComposableLambda(809094343, true, MenuItemContent(highlighted, 15)),
                            composer, 0x30000, 0x1e
                        )
                        // Remembered without keys, so this action is built once and kept even when
                        // flag or highlighted change. The last item uses a shared label from
                        // MenuLabels instead of a new lambda.
                        val lastAction = remember { StaticMenuAction(28) }
                        ComposeWidgets.menuItem(
                            lastAction, 0f, false, false, null, MenuLabels.primaryMenuLast, composer, 0x30006, 0x1e
                        )
                    }
                }
            }
            else -> {
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Column {
                        val flag = content as FlagAction
                        // Same three-item layout as index 5, but built from SecondaryMenuAction,
                        // content indices 16 and 17, StaticMenuAction(29) and the secondary last
                        // label.
                        val firstAction = remember(flag, highlighted) { SecondaryMenuAction(flag, highlighted, 0) }
                        ComposeWidgets.menuItem(
                            firstAction, 0f, false, false, null,
                            rememberComposableLambda(1403244463, true, MenuItemContent(highlighted, 16)),
                            composer, 0x30000, 0x1e
                        )
                        val secondAction = remember(flag, highlighted) { SecondaryMenuAction(flag, highlighted, 1) }
                        ComposeWidgets.menuItem(
                            secondAction, 0f, false, false, null,
                            rememberComposableLambda(2063214566, true, MenuItemContent(highlighted, 17)),
                            composer, 0x30000, 0x1e
                        )
                        val lastAction = remember { StaticMenuAction(29) }
                        ComposeWidgets.menuItem(
                            lastAction, 0f, false, false, null, MenuLabels.secondaryMenuLast, composer, 0x30006, 0x1e
                        )
                    }
                }
            }
        }
    }
}
