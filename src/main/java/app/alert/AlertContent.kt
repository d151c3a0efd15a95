/*
 * Draws the parts of an alert dialog in Compose, with one branch chosen by the step given at
 * construction. Step 2 and any step outside 0..6 each build a whole AlertDialog. Their title and
 * text slots create new AlertContent instances of the same type with other steps, so the type sets
 * the wording throughout. Steps 0, 3, 5 and 6 draw an icon-and-title row, and steps 1 and 4 draw a
 * column of message lines.
 */
package app.alert

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.constants2.ConstantRegistry
import app.icons.IconFactory
import app.model.FE
import app.player.FileUtils
import app.resources.ResourceString
import app.ui.AppDispatchers
import app.ui.DialogController

/** Renders one part of the alert dialogs; [step] picks the part. */
class AlertContent(
    val type: FE,
    val step: Int
) {
    /**
     * Called like a function, for example AlertContent(FE.SERVICE, 2)(), which lets the dialog
     * slots nest other steps. The output depends only on type and step, apart from the FileUtils
     * check in step 4.
     */
    @Composable
    operator fun invoke() {
        // Only 0 to 6 have their own branch. Every other value, negatives included, falls to the
        // final dialog, whose title is step 6 and whose text comes from AlertLambdas.
        when (step) {
                // Title row for the step 2 dialog. FE.SERVICE picks asset196 and every other type
                // picks asset203. The same string also serves as the icon's content description.
                0 -> Row(
                    horizontalArrangement = m0.l.a,
                    verticalAlignment = R0.c_2.b0
                ) {
                    val iconPainter = IconFactory.painter(ConstantRegistry.icon24)
                    val prefix = if (type == FE.SERVICE) ResourceString.resolve(ConstantRegistry.asset196) else ResourceString.resolve(ConstantRegistry.asset203)
                    Icon(painter = iconPainter, contentDescription = prefix)
                    val title = if (type == FE.SERVICE) ResourceString.resolve(ConstantRegistry.asset196) else ResourceString.resolve(ConstantRegistry.asset203)
                    Text(title, fontWeight = F1.y_2.a0)
                }
                
                // Body of the step 2 dialog: a type-dependent line with 8dp of space below it,
                // then the fixed asset200 line.
                1 -> Column(verticalArrangement = m0.l.c, horizontalAlignment = R0.c_2.e0) {
                    val mode = if (type == FE.SERVICE) AppDispatchers.annotatedString(ConstantRegistry.asset199) else AppDispatchers.annotatedString(ConstantRegistry.asset205)
                    Text(text = mode, modifier = Modifier.padding(bottom = 8.dp))
                    Text(text = AppDispatchers.annotatedString(ConstantRegistry.asset200))
                }

                // The title slot renders step 0 and the text slot renders step 1. Dismissing the
                // dialog calls hideAlert on DialogController.primary. CornerSize with an Int is a
                // percentage, so the corners round by a quarter of the shorter side.
                2 -> AlertDialog(onDismissRequest = DialogController.primary::hideAlert, confirmButton = AlertLambdas.confirmButton, title = { AlertContent(type, 0)() }, text = { AlertContent(type, 1)() }, shape = RoundedCornerShape(CornerSize(25)))

                // Same as step 0, except the SERVICE title uses asset197 while the content
                // description stays asset196.
                3 -> Row(
                    horizontalArrangement = m0.l.a,
                    verticalAlignment = R0.c_2.b0
                ) {
                    val iconPainter = IconFactory.painter(ConstantRegistry.icon24)
                    val prefix = if (type == FE.SERVICE) ResourceString.resolve(ConstantRegistry.asset196) else ResourceString.resolve(ConstantRegistry.asset203)
                    Icon(painter = iconPainter, contentDescription = prefix)
                    val title = if (type == FE.SERVICE) ResourceString.resolve(ConstantRegistry.asset197) else ResourceString.resolve(ConstantRegistry.asset203)
                    Text(title, fontWeight = F1.y_2.a0)
                }
                
                // Like step 1 but ends with asset201. A third line (asset218, 8dp above) appears
                // only while FileUtils.instance.isActive() is true and the type is PERIODIC or
                // SERVICE. For example, SERVICE with FileUtils inactive shows two lines.
                4 -> Column(verticalArrangement = m0.l.c, horizontalAlignment = R0.c_2.e0) {
                    val mode = if (type == FE.SERVICE) AppDispatchers.annotatedString(ConstantRegistry.asset199) else AppDispatchers.annotatedString(ConstantRegistry.asset205)
                    Text(text = mode, modifier = Modifier.padding(bottom = 8.dp))
                    Text(text = AppDispatchers.annotatedString(ConstantRegistry.asset201))
                    if (FileUtils.instance.isActive() && (type == FE.PERIODIC || type == FE.SERVICE)) {
                        Text(text = AppDispatchers.annotatedString(ConstantRegistry.asset218), modifier = Modifier.padding(top = 8.dp))
                    }
                }

                // Draws exactly what step 3 draws.
                5 -> Row(
                    horizontalArrangement = m0.l.a,
                    verticalAlignment = R0.c_2.b0
                ) {
                    val iconPainter = IconFactory.painter(ConstantRegistry.icon24)
                    val prefix = if (type == FE.SERVICE) ResourceString.resolve(ConstantRegistry.asset196) else ResourceString.resolve(ConstantRegistry.asset203)
                    Icon(painter = iconPainter, contentDescription = prefix)
                    val title = if (type == FE.SERVICE) ResourceString.resolve(ConstantRegistry.asset197) else ResourceString.resolve(ConstantRegistry.asset203)
                    Text(title, fontWeight = F1.y_2.a0)
                }

                // Title row for the final dialog, differing only in its titles: asset198 for
                // SERVICE and asset204 otherwise.
                6 -> Row(
                    horizontalArrangement = m0.l.a,
                    verticalAlignment = R0.c_2.b0
                ) {
                    val iconPainter = IconFactory.painter(ConstantRegistry.icon24)
                    val prefix = if (type == FE.SERVICE) ResourceString.resolve(ConstantRegistry.asset196) else ResourceString.resolve(ConstantRegistry.asset203)
                    Icon(painter = iconPainter, contentDescription = prefix)
                    val title = if (type == FE.SERVICE) ResourceString.resolve(ConstantRegistry.asset198) else ResourceString.resolve(ConstantRegistry.asset204)
                    Text(title, fontWeight = F1.y_2.a0)
                }

                else -> AlertDialog(onDismissRequest = DialogController.primary::hideAlert, confirmButton = AlertLambdas.otherConfirmButton, title = { AlertContent(type, 6)() }, text = AlertLambdas.otherText, shape = RoundedCornerShape(CornerSize(25)))

            }
    }
}
