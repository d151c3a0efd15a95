package app.ui.sections

import app.model.AccountUpdate
import app.model.ApiClient
import app.model.AppSettings
import app.model.User2
import app.player.ResourceResolver
import app.ui.DialogController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// What the profile's settings (SaveAccountCoroutine) call and no other file holds.

/** The profile's id. */
val User2.id: Long get() = userId

/** The profile's name, as it shows. */
val User2.name: String get() = displayName

/** Whether the profile is kept for this run only (the core here keeps every profile). */
val User2.isEphemeral: Boolean get() = false

/**
 * Sends [update] of profile [userId] (the active one) to the core, in the form that compiled
 * coroutines call it; answers the profile as the core has it, and fails when the core refused.
 */
fun ApiClient.updateAccount(@Suppress("UNUSED_PARAMETER") userId: Long, update: AccountUpdate, continuation: Continuation<Any?>): Any? =
    (suspend { apiUpdateProfile(update.displayName, update.fullName) ?: throw IllegalStateException("the core refused the profile") })
        .startCoroutineUninterceptedOrReturn(continuation)

/** Shows [user] as the core answered it: the profiles are read from the core again. */
fun AppSettings.Companion.updateUser(@Suppress("UNUSED_PARAMETER") user: User2) = loadUsers()

/** The resource strings, as the settings' sections read them. */
typealias ConstantRegistry = app.constants2.ConstantRegistry

/** Resolves the settings' resource strings. */
object Strings {
    fun resolve(res: resource.StringResource): String = ResourceResolver.resolve(res)
}

/** The texts that the settings' sections show for a failure. */
object UiText {
    fun describeError(e: Throwable): String = app.util.errorMessage(e)
}

/** The alerts of the settings' sections. */
object DialogQueue {
    /** Shows [title] with [text]; the other slots (buttons, actions) are the alert's defaults. */
    fun showError(title: String, text: String?, confirm: Any?, onConfirm: Any?, dismiss: Any?, onDismiss: Any?) =
        DialogController.showTitledDialog(title, text)
}

/** The stored names, as the profile's settings reach them through the app's flag store. */
operator fun app.player.FlagStore.invoke(): RememberedNames = RememberedNames

/** The last profile name that the settings saved, kept in the app's preferences. */
object RememberedNames {
    fun remember(name: String) = app.model.SettingsRepository.putString("lastProfileName", name)
}
