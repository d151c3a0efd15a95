package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.constants2.ConstantRegistry

/** A profile's image [size] dp wide: [image] (a base64 data uri), or the placeholder when it has none. */
@Composable
fun AvatarImage(size: Int, image: String?) =
    images.Avatars.remoteImage(size, image ?: "", ConstantRegistry.avatarPlaceholder, 0L, null, true, currentComposer, 0, 0)

/** A column that fills its place and scrolls its [content]. */
@Composable
fun ColumnWithScrollBar(content: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), content = content)
