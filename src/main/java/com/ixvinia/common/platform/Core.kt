package com.ixvinia.common.platform

import app.model.AppSettings

/** The core facade: the chat model that the UI reads and that calls down to the chat core. */
fun core(): AppSettings.Companion = AppSettings
