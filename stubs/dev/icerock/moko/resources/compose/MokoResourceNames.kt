@file:Suppress("unused")

package dev.icerock.moko.resources.compose

// Stand-in for moko-resources' Compose functions (dev.icerock.moko.resources.compose; the library is
// not served), as the callers call them: the tree's moko resource handles are resource.StringResource (a string
// id; G7.b_2) and resource.ResourceIdParcel (a drawable id; resource.IconResource), the fields of
// app/constants2/ConstantRegistry. Their text and painters come from the Android resources through
// app.player.ResourceResolver and app.resources.ResourcePainter. The facade of this file,
// MokoResourceNamesKt, is no library class's name.

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.player.ResourceResolver
import app.resources.ResourcePainter
import resource.ResourceIdParcel
import resource.StringResource

/** stringResource(resource): the text of the string [resource]. */
@Composable
fun stringResource(resource: StringResource): String = ResourceResolver.resolve(resource)

/** stringResource(resource, args): the text of [resource] with [args] filled in. */
@Composable
fun stringResource(resource: StringResource, vararg args: Any?): String = ResourceResolver.resolve(resource, *args)

/** painterResource(imageResource): the painter of the drawable [imageResource]. */
@Composable
fun painterResource(imageResource: ResourceIdParcel): Painter = ResourcePainter.get(imageResource)
