/*
 * Draws one of two Compose layouts from fields fixed at construction. The section constructor
 * wraps ChatItemContent in a DialogText call. The entry constructor lays out a row with a tinted
 * round icon, a title and subtitle, and a trailing amount column. Both constructors fill the same
 * untyped fields, and invoke casts them back to the types the matching constructor stored, so mode
 * and those casts must stay paired.
 */
package app.ui

import A0.*
import F1.Y
import F1.a0
import M1.d
import android.support.v4.media.session.b_2
import android.support.v4.media.session.DialogText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.constants2.ConstantRegistry
import app.data.ItemRecord
import app.desktop.negativeAmountIcon
import app.parcel.positiveAmountIcon
import app.theme.AppPalette
import org.jetbrains.compose.resources.stringResource
import app.resources.stringResource

/** Composable content in two modes: a section with nested content (mode 0) and an entry row with its amount (mode 1). */
private class ContentLambda {

    /**
     * The section constructor sets 0 and the entry constructor sets 1; invoke treats any value
     * other than 0 as the entry row.
     */
    private val mode: Int

    private val enabled: Boolean

    private val title: String
    /**
     * Mode 0 stores the Pair handed to DialogText; mode 1 stores the ItemRecord whose isCancelled
     * flag drives the row styling.
     */
    private val payload: Any
    /**
     * Mode 0 stores the animState callback; mode 1 stores the amount string shown after the sign
     * and unit.
     */
    private val data: Any
    private val detail: Any
    private val extra: Any
    private val subtitle: String
    private val unit: String

    /** Section mode. */
    constructor(
        qKey: String,
        msgList: Pair<*, *>,
        animState: () -> Unit,
        ctx: ChatScreen,
        apLauncher: () -> Unit,
        bitmapSrc: String,
        painterSrc: String,
        enabled: Boolean
    ) {
        mode = 0
        title = qKey
        payload = msgList
        data = animState
        detail = ctx
        extra = apLauncher
        subtitle = bitmapSrc
        unit = painterSrc
        this.enabled = enabled
    }

    /** Entry row mode. */
    constructor(
        list: ItemRecord, enabled: Boolean,
        msg: String, title: String, subtitle: String,
        content: String, sender: String, replyTo: String
    ) {
        // Arguments shift between fields here: msg becomes title, title becomes subtitle, subtitle
        // becomes unit, content becomes data, sender becomes extra and replyTo becomes detail.
        mode = 1
        payload = list
        this.enabled = enabled
        this.title = msg
        this.subtitle = title
        unit = subtitle
        data = content
        extra = sender
        detail = replyTo
    }

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // The section layout passes true, 0 and null as fixed arguments. As nested content
                // it forwards the stored callbacks, the screen, both strings and enabled to
                // ChatItemContent.
                DialogText(title, payload as Pair<*, *>, true, 0, null) {
                    ChatItemContent(
                        data as () -> Unit,
                        detail as ChatScreen, extra as () -> Unit, subtitle, unit, enabled
                    )
                }
            }
            else -> {
                // Cancellation takes precedence over enabled in every colour choice below.
                val cond = (payload as ItemRecord).isCancelled
                // When not cancelled, enabled true selects the negative icon and a minus sign, and
                // false selects the positive icon, a plus sign and AppPalette.positive tints.
                val enable = enabled
                Row(
                    modifier = c_2.c.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Circle background: a cancelled entry uses colorScheme.c() at 10% alpha, a
                    // not-enabled entry uses AppPalette.positive at 15%, and any other entry uses
                    // colorScheme.f() at 8%.
                    val r2 = if (cond) {
                        MaterialTheme.colorScheme.c().copy(alpha = 0.1f)
                    } else if (!enable) {
                        AppPalette.positive.copy(alpha = 0.15f)
                    } else {
                        MaterialTheme.colorScheme.f().copy(alpha = 0.08f)
                    }
                    Box(
                        modifier = Modifier.size(48.dp).background(r2, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The icon depends only on enabled, so a cancelled entry keeps its
                        // direction icon and changes only its tint.
                        val icon = if (enable) negativeAmountIcon
                        else positiveAmountIcon
                        val r3 = if (cond) {
                            MaterialTheme.colorScheme.c()
                        } else if (enable) {
                            MaterialTheme.colorScheme.f()
                        } else {
                            AppPalette.positive
                        }
                        Icon(icon, null, Modifier.size(24.dp), r3)
                    }
                    Spacer(Modifier.width(16.dp))
                    // Weight 1f lets the title column take all the width left over, which pushes
                    // the amount column to the end of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            title,
                            color = MaterialTheme.colorScheme.f(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.a0
                        )
                        Text(
                            subtitle,
                            color = MaterialTheme.colorScheme.f().copy(alpha = 0.5f),
                            fontSize = 14.sp
                        )
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        val str = if (enable) "-" else "+"
                        // Example: enabled true, unit "EUR" and data "12.50" give "-EUR 12.50";
                        // with enabled false the result is "+EUR 12.50".
                        val amountText = str + unit + " " + (data as String)
                        // A cancelled amount uses colorScheme.f() at 40% alpha and also gets the
                        // TextDecoration.d decoration in the Text below.
                        val amountColor = if (cond) {
                            MaterialTheme.colorScheme.f().copy(alpha = 0.4f)
                        } else if (!enable) {
                            AppPalette.positive
                        } else {
                            MaterialTheme.colorScheme.f()
                        }
                        Text(
                            amountText,
                            color = amountColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.a0,
                            textDecoration = if (cond) TextDecoration.d else null
                        )
                        // A cancelled entry shows the cancelled label in place of the
                        // converted-amount line.
                        if (cond) {
                            Text(
                                stringResource(ConstantRegistry.cancelledLabel),
                                color = MaterialTheme.colorScheme.c(),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Y
                            )
                        } else {
                            val converted = extra as String
                            // An empty sender string hides the approximation line. Otherwise, for
                            // example, detail "$" and converted "13.60" read "≈ $13.60".
                            if (converted.length > 0) {
                                Text(
                                    "\u2248 " + (detail as String) + converted,
                                    color = Color.Gray,
                                    fontSize = 13.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
