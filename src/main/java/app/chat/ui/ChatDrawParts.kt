package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.chat.ui2.RetryScheduler
import app.model.ChatInfo
import app.model.MessageContent
import app.model.MessageItem
import app.ui.ThemedColorSource
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlin.jvm.internal.Ref

/** The chat's scroll animations, as AnimatedScrollContinuation runs them. */
object ScrollAnimations {
    /** Animates [offset] to [target]; the three states are read so that the animation follows them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun animateScroll(first: MutableState<*>, second: MutableState<*>, third: MutableState<*>, offset: Animatable<*, *>, target: Float) {
        first.value; second.value; third.value
        (offset as Animatable<Float, *>).animateTo(target)
    }
}

/** The drawer that DrawModifierFactory hands OperatorLocal.draw at [offset] and packed [size]: the layer alone draws. */
class DrawBehindArgs(private val offset: Int, private val size: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = Unit
}

/** The cached draw of DrawWithCacheLambda: draws [bitmap] at [width] x [height] behind the content. */
fun RetryScheduler.cachedDraw(
    scope: CacheDrawScope, bitmap: ImageBitmap, colors: ThemedColorSource, width: Long, height: Long,
    widthState: MutableState<Any?>, layer: GraphicsLayer,
): DrawResult = scope.onDrawBehind {
    widthState.value
    drawImage(bitmap, dstOffset = IntOffset.Zero, dstSize = IntSize(width.toInt(), height.toInt()))
}

/** Loads the video preview of [snapshot] after [delayMs]: [force] takes [preset] and [loadingValue] the item. */
suspend fun loadVideoPreview(
    delayMs: Long?, force: Ref.ObjectRef<ChatInfo>, snapshot: MessageItem, initialDelay: ChatInfo, preset: ChatInfo,
    loadingValue: MutableState<Any?>,
) {
    if (delayMs != null) delay(delayMs)
    force.element = preset
    loadingValue.value = snapshot
}

/** The details of a content record: [itemId] is the item that it names ("itemId"), if any. */
class ContentDetails(@JvmField val itemId: Long?)

/** [ContentDetails] of this content, as DeferredCallback reads them. */
val MessageContent.details: ContentDetails get() = ContentDetails((json["itemId"] as? JsonPrimitive)?.longOrNull)
