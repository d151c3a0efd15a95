package app.player

import androidx.activity.result.ActivityResultLauncher

/** The launcher that asks the system for content of a MIME type (the picker). */
typealias PickerHost = ActivityResultLauncher<String>

/** Opens the picker for content of [mimeType] (an image filter for images); the result goes to the launcher's owner. */
fun PickerHost.pick(mimeType: String) = launch(mimeType)
