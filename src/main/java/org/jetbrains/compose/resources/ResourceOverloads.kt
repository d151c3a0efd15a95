package org.jetbrains.compose.resources

import androidx.compose.runtime.Composable

/**
 * The text of one of the app's string resources (with [args] put in), under the name that the
 * screens import from compose resources. It takes the arguments as a vararg so that a screen that
 * imports another stringResource(StringResource) too calls that one without ambiguity.
 */
@Composable
fun stringResource(res: resource.StringResource, vararg args: Any?): String = app.player.ResourceResolver.resolve(res, *args)

/** The name of one of the app's drawables, as an icon's description gives it. */
@Composable
fun stringResource(res: resource.ResourceIdParcel): String =
    runCatching { app.player.ActivityTracker.context().resources.getResourceEntryName(res.value) }.getOrDefault("")

/** The text of one of the generated accessors' texts (app.generated.resources.Res.string). */
@Composable
fun stringResource(res: app.generated.resources.TextRes): String = text.localized(res.text)

/** The icon of one of the generated accessors' drawables (app.generated.resources.Res.drawable). */
@Composable
fun painterResource(res: app.generated.resources.IconRes): androidx.compose.ui.graphics.painter.Painter =
    androidx.compose.ui.graphics.vector.rememberVectorPainter(res.vector)
