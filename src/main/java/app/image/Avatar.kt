package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** A profile's picture [size] wide: [image] (a base64 data uri), or the placeholder when it has none. */
@Composable
fun Avatar(size: Dp, image: String?) = app.compose.AvatarImage(size.value.toInt(), image)
