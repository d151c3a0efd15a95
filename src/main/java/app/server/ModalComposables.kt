package app.server

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The chat modals' fixed composable lambdas (ModalOpener). */
object ModalComposables {
    /** The header above a chat's modal. */
    @JvmField
    val header: ComposableLambda = composableLambdaInstance(-1275671323, false) @androidx.compose.runtime.Composable { Text("Chat") }
}
