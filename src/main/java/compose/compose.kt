package compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// The composable lambdas (ComposableLambdaImpl: key, tracked, block) that lazy lists' items are
// built with, for the item classes whose @Composable invoke draws them. The key and tracking only
// tell the compiled restart apart; the lambda here is a plain composable one.

/** A member row of a group's info list (app.sync.ModeratorRowContent), as items' content. */
internal fun ComposableIcon(block: app.sync.ModeratorRowContent, tracked: Boolean, key: Int): @Composable LazyItemScope.(Int) -> Unit =
    { index -> block(this, index) }

/** The head of a group's info list (app.sync.ChatListHeader), as an item's content. */
fun ComposableIcon(block: app.sync.ChatListHeader, tracked: Boolean, key: Int): @Composable LazyItemScope.() -> Unit =
    { block(this) }

/** The foot of a group's info list (app.call.messages.SectionLambda), as an item's content. */
fun ComposableIcon(block: app.call.messages.SectionLambda, tracked: Boolean, key: Int): @Composable LazyItemScope.() -> Unit =
    { block(this) }

/** A group member's info modal (app.sync.PagerScreenLambda), as a modal's content: it takes the modal's scope and close. */
fun ComposableIcon(block: app.sync.PagerScreenLambda, tracked: Boolean, key: Int): Any =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

/** Where the profile's address sheet (app/sync/ScreenContentLambda.java) shows its messages: [snackbarHostState]. */
class ComposeContext(@JvmField val snackbarHostState: androidx.compose.material3.SnackbarHostState)
