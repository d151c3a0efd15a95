/*
 * Builds composable RowScope blocks for menu and button rows. Each function only captures its
 * arguments, and the caller places the returned block inside a row. The selected flag switches
 * colors between a theme-derived value and another color.
 */
package app.sync

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.q
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.constants2.ConstantRegistry
import app.image.Avatar
import app.model.MemberContact
import app.text.displayName
import app.theme.Dimens
import app.theme.secondaryTextColor
import org.jetbrains.compose.resources.stringResource
import A0.*
import Y0.l
import F1.X
import F1.a0

/**
 * The name gets weight 10 and the later spacer weight 1, so they split the row's leftover width
 * ten parts to one, which pushes the icon to the end. The icon's content description comes from
 * the sectionIcon string resource.
 */
fun sectionItemContent(
    contact: MemberContact,
    selected: Boolean,
    icon: Painter,
    iconTint: Color,
): @Composable RowScope.() -> Unit = {
    Avatar(36.dp, contact.profile.photo)
    Spacer(modifier = Modifier.q(Dimens.itemSpacing))

    Text(
        text = displayName(contact),
        modifier = Modifier.weight(10.0f),
        color = Y0.r_2(if (selected) MaterialTheme.colors.i() else Color.l),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )

    Spacer(modifier = Modifier.c(1.0f).weight(1.0f))

    val description = stringResource(ConstantRegistry.sectionIcon)
    Icon(
        painter = icon,
        contentDescription = description,
        tint = iconTint,
    )
}

/**
 * The text is the pair's second element, plus a space and the unit when unit is non-null: (x, 5)
 * with "km" shows "5 km", and with null it shows just "5". Selected also changes the font weight.
 */
fun optionMenuItemContent(
    option: Pair<*, *>,
    unit: String?,
    selected: Boolean,
    fontSize: TextUnit,
): @Composable RowScope.() -> Unit = {
    val suffix = if (unit != null) " " + unit else ""
    val text = "${option.second}$suffix"
    val color = if (selected) Y0.r_2(MaterialTheme.colors.g()) else secondaryTextColor()
    Text(
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = if (selected) FontWeight.a0 else FontWeight.X,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Icon and label share one tint rule: theme-derived when selected, and the passed color otherwise.
 * The label also serves as the icon's content description.
 */
fun buttonFrameContent(
    selected: Boolean,
    color: Color,
    icon: Painter,
    label: String,
): @Composable RowScope.() -> Unit = {
    val iconTint = if (selected) Y0.r_2(MaterialTheme.colors.i()) else color
    Icon(
        painter = icon,
        contentDescription = label,
        modifier = Modifier.padding(end = 8.dp),
        tint = iconTint,
    )
    val style = MaterialTheme.typography.l
    val textColor = if (selected) Y0.r_2(MaterialTheme.colors.i()) else color
    Text(text = label, color = textColor, style = style)
}
