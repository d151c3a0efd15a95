package app.contacts

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The contact list's fixed composable lambdas (NavLinkComposable kind 5 passes them to a NavLink). */
object ContactListComposables {
    /** What design tools show in place of a contact row's menu: its label. */
    @JvmField
    val navLinkLabel: ComposableLambda = composableLambdaInstance(-1898135376, false) @androidx.compose.runtime.Composable { Text("Contact") }
}
