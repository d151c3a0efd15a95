/*
 * Builds two Compose screens: a sheet for editing an account's name, optional alias and key, with
 * a QR code of a shared code, and a row of in-call controls sized to the available width. The edit
 * sheet reads and writes MutableState holders owned by the caller, so text typed here is the same
 * state the submit action later receives. The call row chooses between an audio-device dropdown
 * and a plain speaker toggle, based on the device list and the current selection. It also swaps
 * the camera buttons depending on whether video is active, while every real action stays in
 * callbacks passed in.
 */
package app.sync

import android.media.AudioDeviceInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import app.actions.InputFilter
import app.actions.SnackbarAction
import app.actions.StateAction
import app.call.CallState
import app.call.ui.AudioDeviceDropdown
import app.call.ui.BottomSpacer
import app.call.ui.CallActionButton
import app.call.ui.MuteButton
import app.call.ui.SpeakerButton
import app.call.ui.dropdownBackground
import app.components.ColumnWithScrollBar
import app.components.CopyButton
import app.components.QrCode
import app.components.SelectionCallback
import app.components.ShareButton
import app.components.TextInput
import app.components.isValidKey
import app.components.nameResource
import app.components.resolveString
import app.generated.resources.Res
import app.generated.resources.alias_label
import app.generated.resources.camera_off
import app.generated.resources.camera_on
import app.generated.resources.edit_title
import app.generated.resources.end_call
import app.generated.resources.ic_audio_device
import app.generated.resources.ic_audio_output
import app.generated.resources.ic_bluetooth
import app.generated.resources.ic_call_end
import app.generated.resources.ic_earpiece
import app.generated.resources.ic_headphones
import app.generated.resources.ic_speaker
import app.generated.resources.ic_switch_camera
import app.generated.resources.ic_usb
import app.generated.resources.ic_videocam
import app.generated.resources.ic_videocam_off
import app.generated.resources.key_label
import app.generated.resources.name_label
import app.generated.resources.save
import app.generated.resources.switch_camera
import app.input.AccountInputFilter
import app.model.Account
import app.model.isValidName
import app.theme.ThemeUtils
import app.ui.Title
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Lays out the edit form top to bottom: QR code, name, optional alias, key, then Save. The name,
 * alias and key inputs and the code state are shared with the caller. Focus goes to the name field
 * once, because the same focusRequester is attached to the name TextInput and requested in the
 * LaunchedEffect at the end.
 */
@Composable
fun EditSheetContent(
    nameInput: MutableState<String>,
    account: Account,
    focusRequester: FocusRequester,
    aliasInput: MutableState<String>,
    keyInput: MutableState<String>,
    isSaving: Boolean,
    onSubmit: (Account) -> Unit,
    code: MutableState<String?>,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    ColumnWithScrollBar {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = ThemeUtils.ItemSpacing)) {
            Title(Res.string.edit_title, 3)
            Box(
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(contentAlignment = Alignment.TopEnd) {
                    Box(contentAlignment = Alignment.Center) {
                        // code.value may be null, yet the QR box and copy button are still drawn;
                        // only the share button below depends on a non-null code.
                        QrCode(
                            108,
                            code.value,
                            backgroundColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
                        )
                        // Keying remember on scope and snackbarHostState keeps one action instance
                        // across recompositions until either of them changes.
                        CopyButton(remember(scope, snackbarHostState) { SnackbarAction(3, snackbarHostState, scope) })
                    }
                    if (code.value != null) {
                        ShareButton(remember(code) { StateAction(code, 28) })
                    }
                }
            }
            Row(
                modifier = Modifier.padding(bottom = ThemeUtils.HalfSpacing).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(stringResource(Res.string.name_label), fontSize = 16.sp)
                // The info button appears only while the current name fails isValidName for this
                // account; its click action is bound to the nameInput holder itself.
                if (!isValidName(nameInput.value, account)) {
                    Spacer(Modifier.size(ThemeUtils.HalfSpacing))
                    IconButton(
                        onClick = remember(nameInput) { StateAction(nameInput, 29) },
                        modifier = Modifier.size(20.dp)
                    ) {
                        Icon(Icons.Outlined.Info, contentDescription = null)
                    }
                }
            }
            // The filter is rebuilt only when account changes, and the focusRequester passed here
            // is the one the LaunchedEffect below focuses.
            TextInput(nameInput, "", remember(account) { AccountInputFilter(account, 23) }, focusRequester)
            // The alias field is only offered when the alias differs from the name
            if (account.alias.trim().isNotEmpty() && account.alias.trim() != account.name.trim()) {
                // Both sides are trimmed before comparing, so an alias of " Bob " next to the name
                // "Bob", or an alias of only spaces, hides the alias field.
                Spacer(Modifier.height(ThemeUtils.ItemSpacing))
                Text(
                    stringResource(Res.string.alias_label),
                    Modifier.padding(bottom = ThemeUtils.HalfSpacing),
                    fontSize = 16.sp
                )
                TextInput(aliasInput)
            }
            Spacer(Modifier.height(ThemeUtils.ItemSpacing))
            Row(
                modifier = Modifier.padding(bottom = ThemeUtils.HalfSpacing).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(stringResource(Res.string.key_label), fontSize = 16.sp)
                // This shows the same kind of hint as the name row, driven by isValidKey; remember
                // has no keys here, so the action is created once for the life of this
                // composition.
                if (!isValidKey(keyInput.value)) {
                    Spacer(Modifier.size(ThemeUtils.HalfSpacing))
                    IconButton(
                        onClick = remember { SimpleAction(5) },
                        modifier = Modifier.size(20.dp)
                    ) {
                        Icon(Icons.Outlined.Info, contentDescription = null)
                    }
                }
            }
            TextInput(keyInput, "", remember { InputFilter(6) })
            Spacer(Modifier.height(ThemeUtils.ItemSpacing))
            // Saving blocks everything: while isSaving is true, canSave is false no matter the
            // inputs. Otherwise a name of "   " fails the trim check even before isValidName is
            // asked. The alias is never validated.
            val canSave = if (!isSaving) {
                val name = nameInput.value
                val key = keyInput.value
                name.trim().isNotEmpty() && isValidName(name, account) && isValidKey(key)
            } else {
                false
            }
            // When canSave is false, Save is drawn in onSurface color with no clickable modifier
            // at all, so taps on it do nothing.
            if (canSave) {
                Text(
                    stringResource(Res.string.save),
                    Modifier.clickable(
                        onClick = remember(onSubmit, account, nameInput, aliasInput, keyInput, code) {
                            // SubmitAction receives the state holders rather than their current
                            // strings, so it reads whatever the fields contain at click time; it
                            // is remembered until any of these inputs changes.
                            SubmitAction(onSubmit, account, nameInput, aliasInput, keyInput, code, 1)
                        }
                    ),
                    color = MaterialTheme.colorScheme.primary
                )
            } else {
                Text(stringResource(Res.string.save), color = MaterialTheme.colorScheme.onSurface)
            }
        }
        BottomSpacer()
        // Keyed on Unit, this runs once when the sheet enters composition, not on later
        // recompositions.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Extends BoxWithConstraintsScope so maxWidth can size the controls. The row always holds five
 * slots: mute, audio, end call, then either switch camera and camera off, or an empty spacer and
 * camera on.
 */
@Composable
fun BoxWithConstraintsScope.DevicePickerContent(
    call: CallState,
    enabled: Boolean,
    onToggleMute: () -> Unit,
    onEndCall: () -> Unit,
    onSwitchCamera: () -> Unit,
    onToggleCamera: () -> Unit,
    devices: List<AudioDeviceInfo>,
    selectedDevice: MutableState<AudioDeviceInfo?>,
    onToggleSpeaker: () -> Unit,
    onSelectDevice: (AudioDeviceInfo) -> Unit
) {
    // Five buttons share the width; the gap between them is spread over at most 420dp
    val buttonSize = ((maxWidth - ThemeUtils.HalfSpacing * 4) / 5).coerceIn(0.dp, 60.dp)
    // The gap spreads the space left after five buttons over four gaps, within at most 420dp, and
    // never goes negative. For example, with maxWidth 500dp and 60dp buttons, the gap is (420 −
    // 300) / 4 = 30dp; with maxWidth 300dp and 52dp buttons, it is (300 − 260) / 4 = 10dp.
    Row(
        horizontalArrangement = Arrangement.spacedBy(((min(420.dp, maxWidth) - 5 * buttonSize) / 4).coerceAtLeast(0.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MuteButton(call, enabled, onToggleMute, buttonSize)
        val audio = call.audio
        // With only earpiece and speaker a simple toggle is enough; otherwise offer the full device list
        val onlyBuiltIn = devices.size == 2 && devices.all {
            it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE || it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
        }
        // The dropdown also needs a selected device whose id is still in the list. A null
        // selection, or one that has dropped out of the list, falls back to the speaker toggle
        // even when other devices exist.
        if (!onlyBuiltIn && selectedDevice.value != null && devices.any { it.id == selectedDevice.value?.id }) {
            val items = devices.map { device ->
                val icon = if (audio.routingSupported) {
                    when (device.type) {
                        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> Res.drawable.ic_earpiece
                        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> Res.drawable.ic_speaker
                        AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> Res.drawable.ic_headphones
                        AudioDeviceInfo.TYPE_USB_DEVICE, AudioDeviceInfo.TYPE_USB_HEADSET -> Res.drawable.ic_usb
                        AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
                        AudioDeviceInfo.TYPE_BLE_HEADSET, AudioDeviceInfo.TYPE_BLE_SPEAKER -> Res.drawable.ic_bluetooth
                        else -> Res.drawable.ic_audio_device
                    }
                } else {
                    Res.drawable.ic_audio_output
                }
                // A mapped string resource takes priority; devices without one fall back to their
                // reported productName.
                val label = if (device.nameResource() != null) {
                    resolveString(device.nameResource()!!)
                } else {
                    device.productName.toString()
                }
                // Each entry pairs the device with its icon and label, in the order
                // AudioDeviceDropdown receives them.
                Triple(device, icon, label)
            }
            // The dropdown gets the selectedDevice holder itself, and the selection callback is
            // remembered until onSelectDevice changes.
            AudioDeviceDropdown(
                items,
                selectedDevice,
                18.sp,
                0.dp,
                30.dp,
                buttonSize,
                Color(0xFFFFFFD8),
                null,
                dropdownBackground(),
                300.dp,
                remember(onSelectDevice) { SelectionCallback(3, onSelectDevice) }
            )
        } else {
            // The speaker shows as on only when the current selection is the built-in speaker, and
            // a null selection counts as off. The third argument passes whether routing is
            // unsupported.
            val current = selectedDevice.value
            SpeakerButton(
                enabled,
                current != null && current.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER,
                !audio.routingSupported,
                onToggleSpeaker,
                buttonSize
            )
        }
        // The end-call button takes the theme's error color and the same computed size as the
        // other four slots.
        CallActionButton(
            painterResource(Res.drawable.ic_call_end),
            Res.string.end_call,
            enabled,
            onEndCall,
            MaterialTheme.colorScheme.error,
            buttonSize,
            0.166f
        )
        // When video is active, the two camera slots become switch camera and camera off.
        if (call.video.active) {
            CallActionButton(
                painterResource(Res.drawable.ic_switch_camera),
                Res.string.switch_camera,
                enabled,
                onSwitchCamera,
                size = buttonSize
            )
            CallActionButton(
                painterResource(Res.drawable.ic_videocam_off),
                Res.string.camera_off,
                enabled,
                onToggleCamera,
                size = buttonSize
            )
        } else {
            // This empty slot, the same size as a button, keeps the row at five slots when switch
            // camera is absent, so the spacing computed above still fits.
            Spacer(Modifier.size(buttonSize))
            CallActionButton(
                painterResource(Res.drawable.ic_videocam),
                Res.string.camera_on,
                enabled,
                onToggleCamera,
                size = buttonSize
            )
        }
    }
}
