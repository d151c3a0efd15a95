package com.ixvinia.common.platform

import app.model.AppSettings

/** The app's state, read before its shared states (SettingItem's) are used. */
fun appState(): AppSettings.Companion = AppSettings

/** The remote host that the app controls: null, this device's own core (the only one here). */
fun activeHost(): app.model.RemoteHost? = null
