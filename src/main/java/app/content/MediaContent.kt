package app.content

/**
 * A media item that a chat's gallery shows (an image or a video): the class that Image
 * (app.chat.ui) extends, under the name VideoItem gives it. MediaResolver hands both out as one
 * type.
 */
typealias MediaContent = app.ui.common.GasPriceSourcesKt
