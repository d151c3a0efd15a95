package app.model

/** The new chat sheet's state as the settings' actions read it (AppSettings.chatState): the pending connection [request] and its [link]. */
class ChatSnapshot(@JvmField val request: ChatRequest?, @JvmField val link: ConnLinkContact?)

/** The app's optional behaviours as Java callers read them: [value] is whether they are on (app.player.FeatureFlags). */
object FeatureFlags {
    @JvmField
    val value: Boolean = app.player.FeatureFlags.isEnabled()
}
