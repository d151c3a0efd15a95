package app.platform

import android.content.Context

/** A mode of the background service, as the service mode modal offers it. */
typealias ServiceSetting = app.model.BackgroundMode

/** Puts the background service into the mode that the user chose. */
fun interface ServiceController {
    fun apply(context: Context, setting: ServiceSetting)
}
