package app.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import resource.ResourceIdParcel

/** The painter of a drawable resource, under the name that app.images' callers import. */
@Composable
fun painterResource(resource: ResourceIdParcel): Painter = O8.painterResource(resource)

/** The app's painters of drawable resources (app.icons.IconFactory), under the name that app.images' callers import. */
typealias IconFactory = app.icons.IconFactory
