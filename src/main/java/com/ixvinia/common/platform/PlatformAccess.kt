package com.ixvinia.common.platform

import app.model.AppSettings

/** The platform side of the core facade, as Kotlin callers fetch it. */
fun getPlatform(): AppSettings.Companion = platform
