package app.chat.ui

/**
 * What a screen shows at the moment, as its actions and text watchers read it; [error] is the error
 * it holds, or null while it holds none; [picturePayload] the picture it has picked, if any.
 */
data class ScreenState(@JvmField val error: Any? = null, @JvmField val picturePayload: ContentPayload? = null)
