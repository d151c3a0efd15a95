package com.ixvinia.common.platform

import app.model.SettingsRepository
import app.model.SharedPreference

/** The core facade's settings of local files, as the file moves read them (sharedApiClient.flags). */
object SharedApiClient {
    /** The switches that decide how files are kept. */
    val flags: FileFlags get() = FileFlags
}

/** The switches that decide how files are kept on this device. */
object FileFlags {
    /** Whether files are kept encrypted on this device: a file then goes into the files folder through the core's encryption. */
    @JvmField val importEnabled: SharedPreference<Boolean> = SettingsRepository.boolPref("privacyEncryptLocalFiles", false)
}

/** [SharedApiClient], as the file moves name it. */
val sharedApiClient: SharedApiClient get() = SharedApiClient
