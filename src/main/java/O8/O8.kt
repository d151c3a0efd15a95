package O8

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import resource.ResourceIdParcel

// O8.b_2 (Java, beside this file) holds the library statics R8 merged into it:
// K = painterResource, I = listOf, S = rememberScrollState, b0 = verticalScroll.
// painterResource is the moko-resources one (stubs/dev/icerock/moko/resources/compose): every
// caller passes the tree's image handle, resource.ResourceIdParcel (G7.a_2, the icon fields of
// app/constants2/ConstantRegistry), none a Compose-resources DrawableResource.
// b_2.a_3 is the cached ImageVector of material-icons-extended's Icons.Filled.QrCodeScanner (a
// private backing field that R8 moved here), a plain static field that its builder fills.
// Not joined: b_2.d, b_2.h, the app's own composables (settings pickers).
// b_2.i is the app's text field, AppTextField below (ScaffoldWrapper restarts it).

/** dev.icerock.moko.resources.compose.painterResource. */
@Composable
fun painterResource(resource: ResourceIdParcel): Painter = dev.icerock.moko.resources.compose.painterResource(resource)

/**
 * The app's text field (b_2.i): Material's outlined field showing [text], which reports each edit to
 * [onValueChange]; the four slots are its label, placeholder and leading and trailing icons.
 */
@Composable
fun AppTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    OutlinedTextField(
        text, onValueChange, modifier, enabled = enabled, label = label, placeholder = placeholder,
        leadingIcon = leadingIcon, trailingIcon = trailingIcon, keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions, singleLine = singleLine,
    )
}
