/*
 * Holds composable lambdas as reusable values for alert screens. Some lay out one or two string
 * resources in a Column, and others render a button whose click hides the current alert through
 * AlertManager.instance. The two hide buttons remember their ReferenceInvoker keyed on the manager
 * instance, so the same callback object is reused across recompositions until that instance
 * changes.
 */
package app.alert

import A0.c4_2
import A0.l0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.AlertManager
import common.stringResource
import resources.Strings
import screens.AlertContent

object ComposableContent {
    val alertContent: @Composable () -> Unit = {
        AlertContent()
    }

    val noticeTexts: @Composable () -> Unit = {
        Column {
            // The title gets 8.dp of bottom padding so it sits apart from the body text below it.
            c4_2.c(stringResource(Strings.noticeTitle), Modifier.padding(bottom = 8.dp))
            c4_2.c(stringResource(Strings.noticeText))
        }
    }

    val hideAlertButton: @Composable () -> Unit = {
        val alertManager = AlertManager.instance
        val onHide = remember(alertManager) {
            ReferenceInvoker(0, alertManager, AlertManager::class.java, "hideAlert", "hideAlert()V", 0, 0)
        }
        l0_2.l(onHide, content = AlertButtonContents.primaryContent)
    }

    val secondHideAlertButton: @Composable () -> Unit = {
        val alertManager = AlertManager.instance
        val onHide = remember(alertManager) {
            // The last argument 1, like 0 above, falls in ReferenceInvoker's 0 to 4 branch, so
            // both buttons call hideAlert and differ only in their content.
            ReferenceInvoker(0, alertManager, AlertManager::class.java, "hideAlert", "hideAlert()V", 0, 1)
        }
        l0_2.l(onHide, content = AlertButtonContents.secondaryContent)
    }

    val singleNotice: @Composable () -> Unit = {
        Column {
            c4_2.c(stringResource(Strings.singleNotice), Modifier.padding(bottom = 8.dp))
        }
    }

    val emphasizedText: @Composable () -> Unit = {
        c4_2.b(W3.a_2.X(Strings.emphasizedText), fontWeight = F1.y_2.a0)
    }

    val infoTexts: @Composable () -> Unit = {
        Column {
            c4_2.c(stringResource(Strings.infoTitle), Modifier.padding(bottom = 8.dp))
            c4_2.c(stringResource(Strings.infoText))
        }
    }
}
