package player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import composables.drawWith

/** A file's mark in a message. */
fun renderFile(changed: Int, composer: Composer) = drawWith(composer) { Icon(Icons.Filled.Info, "File") }
