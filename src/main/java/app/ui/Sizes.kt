package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import app.player.ResourceResolver
import resource.StringResource

/** Sizes of the shared views, in dp. */
object Sizes {
    /** The gap above a modal's title. */
    const val topSpacing = 24f
}

/** Helpers of the shared views that read the composition's context. */
object UiUtils {
    /** The user's font scale, which the gaps grow with. */
    @JvmStatic
    fun sizeMultiplier(composer: Composer): Float = composer.consume(LocalDensity).fontScale

    /** The text of [res] as an annotated string. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun annotatedText(res: StringResource, composer: Composer) = AnnotatedString(ResourceResolver.resolve(res))
}
