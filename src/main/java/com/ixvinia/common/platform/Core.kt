package com.ixvinia.common.platform

import app.model.ApiClient
import app.model.AppSettings

/** The core facade: the chat model that the UI reads and that calls down to the chat core. */
fun core(): AppSettings.Companion = AppSettings

/** The core facade, as the callers that read it as a value name it. */
val core: AppSettings.Companion get() = AppSettings

/** The core facade under the names other files give it (Java calls CoreKt.appSettings()). */
@get:JvmName("appSettings")
val appSettings: AppSettings.Companion get() = AppSettings

val chatModel: AppSettings.Companion get() = AppSettings

/** The core facade, as the chat list's rows read its settings (Java calls CoreKt.getSettings()). */
val settings: AppSettings.Companion get() = AppSettings

/** The chat model, for the callers that call it: chatModel(). */
@JvmName("chatModelFacade")
fun chatModel(): AppSettings.Companion = AppSettings

/** The chat model as the list's selection reads it (selectedId: the chat open beside the list). */
fun selectionModel(): AppSettings.Companion = AppSettings

/** The core facade, for the callers that call it: appSettings(). */
@JvmName("appSettingsFacade")
fun appSettings(): AppSettings.Companion = AppSettings

/** The chat model's settings record, as the screens' actions hand it on. */
fun defaultChatModel(): AppSettings = AppSettings.instance

/** The controller of the chat core. */
val apiClient: ApiClient get() = ApiClient

/** Java callers call it to make sure the facade is set up before they read from it; the settings record that the chat menus take. */
fun getAppSettings(): AppSettings = AppSettings.instance

/** The core facade as the serializer tables read it. */
val coreInstance: AppSettings.Companion get() = AppSettings

/** The core facade as the theme code and the settings screens name it (appCore(), appCore.apiClient()). */
val appCore: AppSettings.Companion get() = AppSettings

/** The same facade for the callers that call it: appCore(). */
fun appCore(): AppSettings.Companion = AppSettings

/** The controller of the chat core, reached from the facade. */
fun AppSettings.Companion.apiClient(): ApiClient = ApiClient

/** The platform side of the core facade (Java callers read CoreKt.platform, or CoreKt.getPlatform(), to set it up first). */
@JvmField
val platform: AppSettings.Companion = AppSettings

/** [platform], for the Java callers that read it through its getter. */
@JvmName("getPlatform")
fun platformGetter(): AppSettings.Companion = platform

/** The platform side of the core facade, for the Java callers that call it: CoreKt.platform(). */
fun platform(): AppSettings.Companion = platform

/** The platform side of the core facade, for the callers that call it: currentPlatform(). */
fun currentPlatform(): AppSettings.Companion = platform

/** The platform side of the core facade, as the contact info's loads call it: corePlatform(). */
fun corePlatform(): AppSettings.Companion = platform

/** Goes on with the start, after running [action] when one is given (StartupCheck's drop of a session). */
fun proceed(action: (() -> Unit)? = null) {
    action?.invoke()
}

/**
 * The profile [userId] of this device (the active one when null): also put into [state] when given;
 * [fallback] when there is no such profile.
 */
suspend fun resolveUser(userId: Long?, state: androidx.compose.runtime.MutableState<app.model.User2?>?, fallback: app.model.User2?): app.model.User2? {
    val users = app.model.ApiClient.apiListUsers().orEmpty()
    val user = users.firstOrNull { if (userId == null) it.activeUser else it.userId == userId } ?: fallback
    state?.value = user
    return user
}

/** The core facade, as the migration's scan takes it. */
fun platformCore(): AppSettings.Companion = AppSettings

/** Syncs the platform's state with the core: reads its profiles again (AppSettings.loadUsers). */
suspend fun syncPlatform() {
  AppSettings.loadUsers()
}

/** The core facade, as the settings' actions read it before its state (Java calls CoreKt.getState()). */
fun getState(): AppSettings.Companion = AppSettings
