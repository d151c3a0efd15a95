package resources

import androidx.compose.runtime.Composable

/** The string resources under the name that package resources' callers import (app.player.ResourceResolver). */
typealias ResourceString = app.player.ResourceResolver

/** The text of a string resource. */
@Composable
fun stringResource(res: resource.StringResource): String = app.player.ResourceResolver.resolve(res)

/** The text of [res] (a text resource's name and its English text) in the UI's language. */
fun stringResource(res: text.LocalizedText): String = text.localized(res)
