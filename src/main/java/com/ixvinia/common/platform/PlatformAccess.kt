package com.ixvinia.common.platform

import app.model.AppSettings

/** The platform side of the core facade, as Kotlin callers fetch it. */
fun getPlatform(): AppSettings.Companion = platform

/** The platform that the settings' blocks describe (the app lock's row, its hint), as Kotlin callers fetch it. */
fun platformInfo(): AppSettings.Companion = platform
