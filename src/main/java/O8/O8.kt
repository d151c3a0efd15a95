package O8

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource

// O8.b_2 (Java, beside this file) holds the library statics R8 merged into it:
// K = painterResource, I = listOf, S = rememberScrollState, b0 = verticalScroll.

/** org.jetbrains.compose.resources.painterResource. */
@Composable
fun painterResource(resource: DrawableResource): Painter = org.jetbrains.compose.resources.painterResource(resource)
