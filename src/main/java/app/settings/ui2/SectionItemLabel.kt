package app.settings.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.constants2.ConstantRegistry

/** The label of the link menu's first (0) or second row, in [tint]. */
@Composable
fun SectionItemLabel(index: Int, tint: Color) {
    Text(stringResource(if (index == 0) ConstantRegistry.sectionItemLabel else ConstantRegistry.secondSectionItemLabel), color = tint)
}

/** The link menu's dismiss label, for SettingsComposables.dismissLabel. */
val dismissLabelBlock: @Composable () -> Unit = { Text(stringResource(ConstantRegistry.dismissLabel)) }
