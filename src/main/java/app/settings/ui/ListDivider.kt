package app.settings.ui

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import composables.drawWith

/** The line between a list's rows, for callers that hold the composer (ContentLambda kind 1's label rows). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ListDivider(changed: Int, composer: Composer) = drawWith(composer) { Divider() }
