package O8

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import resource.ResourceIdParcel

// O8.b_2 (Java, beside this file) holds the library statics R8 merged into it:
// K = painterResource, I = listOf, S = rememberScrollState, b0 = verticalScroll.
// painterResource is the moko-resources one (stubs/dev/icerock/moko/resources/compose): every
// caller passes the tree's image handle, resource.ResourceIdParcel (G7.a_2, the icon fields of
// app/constants2/ConstantRegistry), none a Compose-resources DrawableResource.
// b_2.a_3 is the cached ImageVector of material-icons-extended's Icons.Filled.QrCodeScanner (a
// private backing field that R8 moved here), a plain static field that its builder fills.
// Not joined: b_2.d, b_2.h
// and b_2.i, the app's own composables (settings pickers, a text field).

/** dev.icerock.moko.resources.compose.painterResource. */
@Composable
fun painterResource(resource: ResourceIdParcel): Painter = dev.icerock.moko.resources.compose.painterResource(resource)
