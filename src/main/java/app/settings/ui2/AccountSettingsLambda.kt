/*
 * Builds the account edit form as a callable composable object: a header, an avatar with edit and
 * remove controls, a name field with a clear button, a save action, a ViewModelHolder section and
 * a footer. The name lives in nameState and the avatar value in titleState. Both are read for
 * display and written by the clear and remove buttons. Save passes the trimmed name and the
 * current titleState to onAction. The navigator focus requester is handed to the text input and is
 * asked for focus once the form enters composition.
 */
package app.settings.ui2

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import O8.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AvatarImage
import app.compose.ColumnWithScrollBar
import app.compose.LocalAppColors
import app.compose.text
import app.compose.annotatedStringResource
import app.constants2.ConstantRegistry
import app.desktop.SettingsScreen
import app.flow.Strings
import app.model.AppStateHolder
import app.server.ComposeWidgets
import app.theme.ThemeUtils
import app.ui.avatar.EditAvatarButton
import app.ui.avatar.RemoveAvatarButton
import app.ui.sections.ActionDialogs
import com.ixvinia.common.platform.appSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class AccountSettingsLambda(private val accountId: Long?, private val onAction: (String, String?) -> Unit, private val nameState: MutableState<String>, private val titleState: MutableState<String?>, private val viewModel: AppStateHolder, private val flagState: MutableState<Boolean>, private val scope: CoroutineScope, private val actions: SheetState, private val navigator: FocusRequester, private val kind: Int) {
    // Kind 0 draws the form itself; any other kind wraps the kind 0 form in a scrolling column.
    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                SettingsScreen.Header(stringResource(ConstantRegistry.screenTitle), b_2.m1(accountId))
                Box(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp), contentAlignment = Alignment.Center) {
                    Box(contentAlignment = Alignment.TopEnd) {
                        Box(contentAlignment = Alignment.Center) {
                            AvatarImage(108, titleState.value)
                            // SheetState.show() is a suspend function, so the click handler
                            // launches it in scope rather than calling it directly.
                            EditAvatarButton({ scope.launch { actions.show() } })
                        }
                        // The remove button shows only while an avatar value is set; setting it to
                        // null hides the button on the next recomposition.
                        if (titleState.value != null) {
                            RemoveAvatarButton({ titleState.value = null })
                        }
                    }
                }
                val paddingValue = ThemeUtils.PaddingLarge
                val innerPadding = ThemeUtils.HalfSpacing
                Row(modifier = Modifier.padding(start = paddingValue, end = paddingValue, bottom = innerPadding).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(stringResource(ConstantRegistry.nameLabel), fontSize = 16.sp)
                    val trimmedName = nameState.value.trim()
                    // The clear button shows only when Strings.isBlankString rejects the trimmed
                    // name, and tapping it empties nameState.
                    if (Strings.isBlankString(trimmedName).not()) {
                        Spacer(modifier = Modifier.size(innerPadding))
                        IconButton(onClick = { nameState.value = "" }, modifier = Modifier.size(20.dp)) {
                            Icon(Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                }
                Box(modifier = Modifier.padding(horizontal = paddingValue)) {
                    // Binding navigator here attaches the focus requester that the LaunchedEffect
                    // at the end of the form later targets.
                    Strings.TextInput(nameState, "", {}, navigator)
                }
                Spacer(modifier = Modifier.height(8.dp))
                val displayName = nameState.value
                // Enabled unless the trimmed name is non-empty and isBlankString accepts it. An
                // empty name "" trims to "", fails isNotEmpty and so leaves the action enabled.
                val isPrimaryEnabled = !(displayName.trim().isNotEmpty() && Strings.isBlankString(displayName.trim()))
                // The lambda reads nameState and titleState at click time, so it sends their
                // values when tapped, not when composed.
                ActionDialogs.show(painterResource(ConstantRegistry.saveIcon), stringResource(ConstantRegistry.saveLabel), { onAction(nameState.value.trim(), titleState.value) }, LocalAppColors.current.text, LocalAppColors.current.text, isPrimaryEnabled)
                // flagState is passed here and is also read for the footer, so the footer text is
                // rebuilt whenever its value changes.
                ViewModelHolder.show(viewModel, flagState, {})
                val footer = buildAnnotatedString {
                    append(ViewModelHolder.footerText(appSettings, flagState.value))
                    append("\n")
                    append(annotatedStringResource(ConstantRegistry.footerNote))
                }
                ComposeWidgets.FooterText(footer)
                // Keyed on Unit, this runs once each time the form enters composition, not on
                // every recomposition, so typing does not re-request focus.
                LaunchedEffect(Unit) { navigator.requestFocus() }
            }
            else -> {
                ColumnWithScrollBar {
                    // Re-enters with kind 0 and passes the scroll column's scope as the receiver,
                    // which kind 0 never reads.
                    AccountSettingsLambda(accountId, onAction, nameState, titleState, viewModel, flagState, scope, actions, navigator, 0)(this)
                }
            }
        }
    }
}
