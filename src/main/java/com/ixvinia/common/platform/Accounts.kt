package com.ixvinia.common.platform

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.AppSettings
import app.model.SettingsRepository
import app.model.SharedPreference
import app.model.User2

/** The accounts as the settings' sections read them: the active one and the profile shown in the avatar row. */
object Accounts {
    /** The profile whose avatar the settings show (null: the placeholder). */
    @JvmField
    val profileState: MutableState<model.Profile?> = mutableStateOf(null)

    /** The active account (AppSettings.currentUser), read in composition. */
    fun activeAccount(@Suppress("UNUSED_PARAMETER") composer: Composer): User2? = AppSettings.currentUser.value
}

/** The accounts (Accounts). */
fun accounts(): Accounts = Accounts

/** The settings that the settings' sections keep in the app's preferences. */
object SettingsStore {
    fun instance(): SettingsStore = this

    /** The avatar size of the settings' slider (0 to 50). */
    @JvmField
    val sizeSetting: SharedPreference<Float> = SettingsRepository.floatPref("avatarSize", 25f)
}

/** The settings store (SettingsStore), under the name that its callers import. */
val settingsStore: SettingsStore get() = SettingsStore
