/*
 * Each accessor is an extension getter with no backing field, so every read builds a fresh TextRes
 * or IconRes, and nothing is cached or shared between reads. Texts pair an identifier string with
 * English wording. Icons wrap a filled Material vector, mostly one per audio route or call
 * control.
 */
package app.generated.resources

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.PhoneInTalk
import androidx.compose.material.icons.filled.SettingsVoice
import androidx.compose.material.icons.filled.Speaker
import androidx.compose.material.icons.filled.Usb
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.ui.graphics.vector.ImageVector
import text.LocalizedText

/**
 * The texts and icons that app/sync/DevicePickerContent.kt names as compose resources' generated
 * accessors (Res.string.x, Res.drawable.x): texts are the app's localized texts, icons Material ones.
 */
object Res {
    /**
     * These holder objects are empty: every name under Res.string and Res.drawable comes from the
     * extension properties below, so a new resource means a new extension here.
     */
    object string
    object drawable
}

/** A text of [Res.string] (org.jetbrains.compose.resources.stringResource reads it). */
class TextRes(@JvmField val text: LocalizedText)

/** An icon of [Res.drawable] (org.jetbrains.compose.resources.painterResource draws it). */
class IconRes(@JvmField val vector: ImageVector)

/**
 * The first string is what LocalizedText receives. For the address texts it carries an address_
 * prefix and does not match the accessor's name: edit_title passes address_title.
 */
val Res.string.edit_title get() = TextRes(LocalizedText("address_title", "Your address"))
val Res.string.name_label get() = TextRes(LocalizedText("address_name_label", "Display name"))
val Res.string.alias_label get() = TextRes(LocalizedText("address_alias_label", "Full name"))
val Res.string.key_label get() = TextRes(LocalizedText("address_key_label", "Short description"))
val Res.string.save get() = TextRes(LocalizedText("address_save", "Save"))
val Res.string.end_call get() = TextRes(LocalizedText("end_call", "End call"))
val Res.string.switch_camera get() = TextRes(LocalizedText("switch_camera", "Switch camera"))
val Res.string.camera_off get() = TextRes(LocalizedText("camera_off", "Turn camera off"))
val Res.string.camera_on get() = TextRes(LocalizedText("camera_on", "Turn camera on"))
/**
 * These are the audio-route texts. Each shares its name with an icon below: ic_earpiece,
 * ic_speaker, ic_headphones and ic_bluetooth.
 */
val Res.string.earpiece get() = TextRes(LocalizedText("audio_earpiece", "Earpiece"))
val Res.string.speaker get() = TextRes(LocalizedText("audio_speaker", "Speaker"))
val Res.string.headphones get() = TextRes(LocalizedText("audio_headphones", "Headphones"))
val Res.string.bluetooth get() = TextRes(LocalizedText("audio_bluetooth", "Bluetooth"))

/**
 * IconRes has no equals override, so two reads of the same accessor are different objects that
 * hold the same vector, and comparing them by reference gives false.
 */
val Res.drawable.ic_audio_device get() = IconRes(Icons.Filled.SettingsVoice)
val Res.drawable.ic_audio_output get() = IconRes(Icons.Filled.VolumeUp)
val Res.drawable.ic_bluetooth get() = IconRes(Icons.Filled.Bluetooth)
val Res.drawable.ic_call_end get() = IconRes(Icons.Filled.CallEnd)
val Res.drawable.ic_earpiece get() = IconRes(Icons.Filled.PhoneInTalk)
val Res.drawable.ic_headphones get() = IconRes(Icons.Filled.Headphones)
val Res.drawable.ic_speaker get() = IconRes(Icons.Filled.Speaker)
val Res.drawable.ic_switch_camera get() = IconRes(Icons.Filled.Cameraswitch)
val Res.drawable.ic_usb get() = IconRes(Icons.Filled.Usb)
val Res.drawable.ic_videocam get() = IconRes(Icons.Filled.Videocam)
val Res.drawable.ic_videocam_off get() = IconRes(Icons.Filled.VideocamOff)
