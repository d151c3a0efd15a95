package app.ui.avatar

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The pencil over a profile's image: [onClick] opens the choice of a new image. */
@Composable
fun EditAvatarButton(onClick: () -> Unit) = IconButton(onClick, Modifier.size(36.dp)) { Icon(Icons.Filled.Edit, "Edit image") }

/** The cross at a profile image's corner: [onClick] removes the image. */
@Composable
fun RemoveAvatarButton(onClick: () -> Unit) = IconButton(onClick, Modifier.size(28.dp)) { Icon(Icons.Filled.Close, "Remove image") }
