package app.chat.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The content of the text button that SectionContent's index 20 puts up (its click closes the
 * dialog, ClearStateAction(21)): SectionContent's index 21, the action label, as a composable
 * lambda under the key that LiveLiterals gives the same content.
 */
object TextButtonContent {
    @JvmField
    val label: ComposableLambda = composableLambdaInstance(333623248, false, SectionContent.textButtonSecondContent)
}
