package app.alert

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import app.constants2.ConstantRegistry
import app.resources.ResourceString
import app.ui.AppDispatchers
import app.ui.DialogController

/** The fixed parts of the background-mode alerts that AlertContent builds. */
object AlertLambdas {
    /** The OK button of the alert: it closes the alert. */
    val confirmButton: @Composable () -> Unit = {
        TextButton(onClick = DialogController.primary::hideAlert) {
            Text(ResourceString.resolve(ConstantRegistry.okLabel))
        }
    }

    /** The OK button of the alert built for any other step: the same button. */
    val otherConfirmButton: @Composable () -> Unit = confirmButton

    /** The text of the alert built for any other step: the one text of the set that no step shows. */
    val otherText: @Composable () -> Unit = {
        Text(text = AppDispatchers.annotatedString(ConstantRegistry.asset202))
    }
}
