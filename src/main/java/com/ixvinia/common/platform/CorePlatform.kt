package com.ixvinia.common.platform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.AppSettings

/**
 * The core facade's functions (Core.kt) as one object, for the Kotlin callers that name the facade
 * class: `CoreKt.currentPlatform()`. Kotlin can't name Core.kt's facade class, so [CoreKt] stands
 * for this object in Kotlin; Java keeps calling the real facade.
 */
object CorePlatform {
    @JvmStatic
    fun currentPlatform(): AppSettings.Companion = com.ixvinia.common.platform.currentPlatform()

    /** The settings record that a group member's info reads (app.sync.PagerScreenLambda: its developer tools). */
    @JvmStatic
    fun currentSettingItem(): AppSettings = AppSettings.instance
}

typealias CoreKt = CorePlatform

/** The data side of the core facade (the settings' waiters read the active profile from it). */
fun getDataPlatform(): DataPlatform = DataPlatform

/** The data side of the core facade. */
object DataPlatform {
    /** The id of the active profile, whose settings the waiters wait on. */
    fun settingConfigFlow(): Long? = AppSettings.currentUser.value?.userId
}

/** The platform's settings state that the settings' actions update. */
object PlatformSettings {
    /** Whether a settings action is working now. */
    val busy: MutableState<Boolean> = mutableStateOf(false)

    /** The session that the app keeps for the profile; a cleared session is null. */
    val activeSession: MutableState<Any?> = mutableStateOf(null)
}

/** The platform's settings state, as the settings' actions call it. */
fun platformSettings(): PlatformSettings = PlatformSettings
