package app.call.ui

import android.media.AudioDeviceInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.VolumeDown
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.call.CallState
import app.generated.resources.IconRes
import app.generated.resources.TextRes
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import text.LocalizedText
import text.localized

// The buttons of the call's control row (app/sync/DevicePickerContent.kt).

/** The background of the call's round buttons. */
@Composable
fun dropdownBackground(): Color = Color.White.copy(alpha = 0.2f)

/** A round button of [size] with [painter] (described by [label]); [iconScale] of the size is the icon's padding. */
@Composable
fun CallActionButton(painter: Painter, label: TextRes, enabled: Boolean, onClick: () -> Unit, color: Color = dropdownBackground(), size: Dp = 60.dp, iconScale: Float = 0.2f) {
    IconButton(onClick = onClick, enabled = enabled, modifier = Modifier.size(size).clip(CircleShape).background(color)) {
        Icon(painter, stringResource(label), Modifier.padding(size * iconScale), tint = Color.White)
    }
}

/** The microphone's button: muted or not as [call]'s audio says (described by what a click does); a click runs [onClick]. */
@Composable
fun MuteButton(call: CallState, enabled: Boolean, onClick: () -> Unit, size: Dp) {
    IconButton(onClick = onClick, enabled = enabled, modifier = Modifier.size(size).clip(CircleShape).background(dropdownBackground())) {
        Icon(if (call.audio.enabled) Icons.Filled.Mic else Icons.Filled.MicOff, localized(if (call.audio.enabled) CallControlTexts.mute else CallControlTexts.unmute), tint = Color.White)
    }
}

/** The speaker's toggle: on while [speakerOn] (described by what a click does); greyed where the output can't be [notRoutable]-switched. */
@Composable
fun SpeakerButton(enabled: Boolean, speakerOn: Boolean, notRoutable: Boolean, onClick: () -> Unit, size: Dp) {
    IconButton(onClick = onClick, enabled = enabled && !notRoutable, modifier = Modifier.size(size).clip(CircleShape).background(dropdownBackground())) {
        Icon(if (speakerOn) Icons.Filled.VolumeUp else Icons.Filled.VolumeDown, localized(if (speakerOn) CallControlTexts.earpiece else CallControlTexts.speaker), tint = Color.White)
    }
}

/**
 * The audio devices' button: it shows the [selected] device's icon and opens a menu of [items]
 * (device, icon, label; labels in [fontSize]); a choice goes to [onSelect]. [padding] and
 * [iconPadding] space the icon in a button of [size] on [background]; the menu is [menuWidth] wide,
 * its texts in [textColor], [header] over them where one is given.
 */
@Composable
fun AudioDeviceDropdown(
    items: List<Triple<AudioDeviceInfo, IconRes, String>>,
    selected: MutableState<AudioDeviceInfo?>,
    fontSize: TextUnit,
    padding: Dp,
    iconPadding: Dp,
    size: Dp,
    textColor: Color,
    header: String?,
    background: Color,
    menuWidth: Dp,
    onSelect: (AudioDeviceInfo) -> Unit,
) {
    val open = remember { mutableStateOf(false) }
    val current = items.firstOrNull { it.first.id == selected.value?.id } ?: return
    Box(Modifier.padding(padding), contentAlignment = Alignment.Center) {
        IconButton(onClick = { open.value = true }, modifier = Modifier.size(size).clip(CircleShape).background(background)) {
            Icon(painterResource(current.second), current.third, Modifier.padding(iconPadding / 3), tint = Color.White)
        }
        DropdownMenu(open.value, { open.value = false }, Modifier.width(menuWidth)) {
            if (header != null) Text(header, Modifier.padding(12.dp), fontSize = fontSize)
            for ((device, icon, label) in items) {
                DropdownMenuItem(
                    text = { Row { Text(label, fontSize = fontSize, color = textColor) } },
                    leadingIcon = { Icon(painterResource(icon), null) },
                    onClick = { open.value = false; selected.value = device; onSelect(device) },
                )
            }
        }
    }
}

/** The space under the last control, over the system's navigation bar. */
@Composable
fun BottomSpacer() = Spacer(Modifier.height(16.dp))

/** The descriptions of these buttons. */
object CallControlTexts {
    @JvmField val mute = LocalizedText("call_mute", "Mute")
    @JvmField val unmute = LocalizedText("call_unmute", "Unmute")
    @JvmField val speaker = LocalizedText("call_speaker", "Speaker")
    @JvmField val earpiece = LocalizedText("call_earpiece", "Earpiece")
}
