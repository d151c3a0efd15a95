/*
 * Holds composable lambdas created once as object properties, so every read of a given property
 * yields the same instance. Of the twenty-three, only lambda18 and lambda21 draw anything; the
 * rest have empty bodies.
 */
package app.chat.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.constants2.ConstantRegistry

/**
 * Shared content lambdas for settings rows (RowScope) and sections (ColumnScope).
 */
object SettingsContentLambda {
    /**
     * An empty body emits no UI, so a slot given this lambda stays blank.
     */
    val lambda0: @Composable RowScope.() -> Unit = {}
    val lambda1: @Composable RowScope.() -> Unit = {}
    val lambda2: @Composable RowScope.() -> Unit = {}
    val lambda3: @Composable RowScope.() -> Unit = {}
    val lambda4: @Composable RowScope.() -> Unit = {}
    /**
     * Differs from the empty RowScope lambdas only by its ColumnScope receiver.
     */
    val lambda5: @Composable ColumnScope.() -> Unit = {}
    val lambda6: @Composable RowScope.() -> Unit = {}
    val lambda7: @Composable ColumnScope.() -> Unit = {}
    val lambda8: @Composable RowScope.() -> Unit = {}
    val lambda9: @Composable ColumnScope.() -> Unit = {}
    val lambda10: @Composable RowScope.() -> Unit = {}
    val lambda11: @Composable ColumnScope.() -> Unit = {}
    val lambda12: @Composable ColumnScope.() -> Unit = {}
    val lambda13: @Composable RowScope.() -> Unit = {}
    val lambda14: @Composable RowScope.() -> Unit = {}
    val lambda15: @Composable ColumnScope.() -> Unit = {}
    val lambda16: @Composable RowScope.() -> Unit = {}
    val lambda17: @Composable RowScope.() -> Unit = {}
    /**
     * stringResource resolves the id during composition, following the current configuration's
     * locale; Text then draws that label in the row.
     */
    val lambda18: @Composable RowScope.() -> Unit = {
        Text(stringResource(ConstantRegistry.sectionItemLabel))
    }
    val lambda19: @Composable ColumnScope.() -> Unit = {}
    val lambda20: @Composable ColumnScope.() -> Unit = {}
    /**
     * Same pattern as lambda18, with another ConstantRegistry resource id.
     */
    val lambda21: @Composable RowScope.() -> Unit = {
        Text(stringResource(ConstantRegistry.secondSectionItemLabel))
    }
    val lambda22: @Composable RowScope.() -> Unit = {}
}
