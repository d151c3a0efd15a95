@file:Suppress("unused")

package common

// The library names under common (the package's other classes are the app's).

/** ResultKt.throwOnFailure (the library member of the merged class; its other members are the app's). */
object ResultUtils {
    /** A failed Result's value rethrows its exception. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /**
     * The start's warm-up (app/keyentry WarmupCoroutine, ObserverCoroutine): builds, off the main
     * thread, what the first screens read at once, so that their first frame does not wait for
     * it: the JSON of the core's answers and the app's preferences. It never suspends.
     */
    @JvmStatic
    fun warmup() {
        app.model.JsonConfig.json.serializersModule
        app.model.ApiClient.getPrefs()
    }

    /** The interface settings of the key entry (RoutedContent kind 0): how [settings] lays chats out. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun routeContent(settings: app.model.AppSettings) = app.keyentry.SettingValues.Section(
        "Interface",
        listOf(
            "One-hand interface" to settings.oneHandUI,
            "Chat bar at the bottom" to settings.chatBottomBar,
            "Message tail" to settings.uiChatItemTail,
            "Colour scheme" to settings.uiColorScheme,
        ),
    )
}

/** stringResource(res) (moko-resources' compose helper): the text of a string resource. */
@androidx.compose.runtime.Composable
fun stringResource(res: resource.StringResource): String = app.player.ResourceResolver.resolve(res)
