@file:JvmName("TextFieldScreen")

package sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.constants2.ConstantRegistry
import common.stringResource
import settings.SheetSettings

/**
 * The watch-only wallet's sheet (app/assets/SheetContent.java draws it as TextFieldScreen.Sheet):
 * [title] over the asset's [symbol] with the wallet's [addressLabel] and [caption]; the [action]
 * button hands [onConfirm] the way on (a step it gets closes the sheet and goes to [onClose]
 * with [settings]); a [dismissible] sheet also has a close button ([close]).
 */
@Composable
fun Sheet(
    settings: SheetSettings, action: String, symbol: String, title: String, caption: String, addressLabel: String,
    dismissible: Boolean, close: () -> Any?, onClose: (Any?, Any?) -> Any?, onConfirm: (Any?) -> Any?,
) {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text("$symbol · $addressLabel")
        Text(caption)
        Button(onClick = { onConfirm({ step: Any? -> close(); onClose(step, settings) }) }, Modifier.fillMaxWidth()) { Text(action) }
        if (dismissible) TextButton(onClick = { close() }) { Text(stringResource(ConstantRegistry.closeLabel)) }
    }
}
