/*
 * Bundles many small zero-argument actions into one function object. The constructor stores a
 * value and a kind, and invoke switches on kind, casts value to the type that branch expects, and
 * runs it. The branches cover compose and contact-feature state, dialogs, audio routing, wake-lock
 * release, stream adaptation, memory-cache sizing and a full bitmap decode. Kind 2 makes several
 * passes over one buffered source: it reads the bounds, then the EXIF orientation from peeked
 * copies, then does the real decode, then redraws the bitmap if it must be flipped or rotated.
 */
package app.factories

import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.media.AudioDeviceInfo
import android.os.PowerManager
import android.support.v4.media.session.b_2
import android.view.View
import app.call.messages.CallAudioRouter
import app.call.messages.CallSession
import app.channels.ChannelLoader
import app.chat.ui.AttachmentRequest
import app.chat.ui.ComposeState
import app.chat.ui.ConfigHolder
import app.chat.ui.FilePreview
import app.chat.ui.ForwardingItems
import app.chat.ui.MediaPreview
import app.chat.ui.VoicePreview
import app.chat.ui2.RetryScheduler
import app.constants2.ConstantRegistry
import app.loading.PreviewLoader
import app.model.Account
import app.model.AgentError2
import app.model.AgentFailure
import app.model.AppSettings
import app.model.CIFileSource
import app.callui.ClearQueueLambda
import app.model.ContactDetails
import app.model.ContactFeaturesAllowed
import app.model.ContactInviteEntry
import app.model.DisabledSwitch
import app.model.NoOpListener
import app.model.PreferenceMapper
import app.model.ReactionConstant
import app.model.ReactionSource
import app.model.ReactionTarget
import app.model.SendFailure
import app.model.SettingsRepository
import app.model.SwitchSetting
import app.model.ValuedSwitch
import app.player.FileUtils
import app.player.PlayerAction
import app.player.PlayerHolder
import app.player.PreviewEntry
import app.player.ResourceResolver
import app.state.StateFactory
import app.sync.ScopeLauncher
import app.ui.AppTheme
import app.ui.Background
import app.ui.DialogController
import bytes.PeekSource
import bytes.Sources
import com.ixvinia.common.platform.chatModel
import compat.SystemServices
import decode.BitmapDecoder
import decode.DecodeResult
import decode.Defaults
import decode.ExifInfo
import decode.SourceHolder
import decode.StreamAdapter
import exif.ExifReader
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.io.InputStream
import java.net.URI
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import layout.LayoutContext
import lru.LruReferenceCache
import memory.StrongReferenceCache
import memory.TwoLevelMemoryCache
import memory.WeakReferenceCache
import panel.PanelController
import permission.PermissionRequest
import records.ChannelRecord
import request.ImageOptions
import request.SizeOptions
import shared.EmptyReferenceCache
import sizing.Precision
import status.LoadResult
import streams.InputReader
import streams.SourceInputStream
import tasks.CallSessionTask

/**
 * The value must have the runtime type that the branch for kind casts to, or invoke throws
 * ClassCastException. Any kind not listed falls to the clipboard branch.
 */
class DispatchingThunk(
    val value: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Binds the controller to kind 15, which picks the theme from the panel position. The context
     * argument is not stored.
     */
    constructor(controller: PanelController, context: LayoutContext) : this(controller, 15)

    /**
     * Each branch returns its own result type. Side-effect branches return Unit.
     */
    override fun invoke(): Any? = when (kind) {
        // Yields true only when nothing is in progress and at least one of these holds: there is a
        // media, voice or file preview, there is no content, items are being forwarded, a live
        // message exists, or a config context has a non-no-op listener or non-empty text.
        19 -> {
            val it = value as ComposeState
            val preview = it.preview
            val contextItem = it.contextItem
            (preview is MediaPreview || preview is VoicePreview || preview is FilePreview || !it.hasContent() ||
                contextItem is ForwardingItems ||
                it.liveMessage != null ||
                contextItem is ConfigHolder && (contextItem.content !is NoOpListener || it.message.text.length > 0)) &&
                !it.inProgress
        }
        // Timed messages count as allowed only when the resolved allow value is YES or ALWAYS.
        // Every other feature goes through PreferenceMapper unchanged.
        20 -> {
            val pref = (value as ContactDetails).preferences
            val prefTimed = pref.timedMessages.preference
            val allow = prefTimed.resolved().allow
            val timedMessagesAllowed = allow == ReactionConstant.YES || allow == ReactionConstant.ALWAYS
            val timedMessageTtl = prefTimed.resolved().ttl

            StateFactory.stateOf(
                ContactFeaturesAllowed(
                    timedMessagesAllowed,
                    timedMessageTtl,
                    PreferenceMapper.toFeaturePreference(pref.fullDelete),
                    PreferenceMapper.toFeaturePreference(pref.reactions),
                    PreferenceMapper.toFeaturePreference(pref.voice),
                    PreferenceMapper.toFeaturePreference(pref.files),
                    PreferenceMapper.toFeaturePreference(pref.calls),
                    pref.commands
                )
            )
        }
        // Wraps only the share flag in observable state.
        21 -> {
            val it = value as ContactFeaturesAllowed
            StateFactory.stateOf(it.shareAllowed)
        }
        // Worked example: ["", "a", ""] gives subList(1, 2) = ["a"]. For [""] the start stays 0
        // because the size is 1, and the end is lastIndex = 0, so the result is empty.
        28 -> {
            val lines = value as ArrayList<CharSequence>
            if (lines.isNotEmpty()) {
                // Drops a leading and a trailing empty line.
                lines.subList(
                    if (lines.first().isEmpty() && lines.size > 1) 1 else 0,
                    if (lines.last().isEmpty()) lines.lastIndex else lines.lastIndex + 1
                )
            } else emptyList<CharSequence>()
        }
        // Reads the current progress value, which may be any Number, and truncates it to Int.
        25 -> ((value as AttachmentRequest).progress.value as Number).toInt()
        // A null source does nothing and still returns Unit.
        24 -> {
            val it = value as CIFileSource?
            if (it != null) {
                FileUtils.openFile(it, true, true)
            }
            Unit
        }
        // Updates the view, stops all players, then resets the logo, connection state, downloading
        // versions and tip flag on the shared chat model.
        18 -> {
            FileUtils.updateView(value as View, false)
            PlayerHolder.stopAll()
            chatModel().logo.value = null
            chatModel().connectionState.value = emptyList()
            chatModel().versionDownloading.value = emptySet()
            chatModel().tipShown.value = false
            Unit
        }
        // The alert body depends on the setting's subtype. A ValuedSwitch fills the format string
        // with its detail, and any other subtype gets the generic description.
        17 -> {
            val title = ResourceResolver.getString(ConstantRegistry.switchDialogTitle)
            val setting = value as SwitchSetting
            DialogController.showAlert(
                title,
                when (setting) {
                    is DisabledSwitch -> ResourceResolver.getString(ConstantRegistry.disabledSwitchDescription)
                    is ValuedSwitch -> String.format(
                        ResourceResolver.getString(ConstantRegistry.valuedSwitchDescriptionFormat),
                        setting.detail
                    )
                    else -> ResourceResolver.getString(ConstantRegistry.switchDescription)
                }
            )
            Unit
        }
        // Position 0 maps to Closed. Every other position maps to Opened.
        15 -> {
            val it = value as PanelController
            if (it.state().position == 0) {
                AppTheme.Closed
            } else {
                AppTheme.Opened
            }
        }
        // Toggles between earpiece and speaker. If the current device is the earpiece, it looks
        // for a speaker. In every other case, including no current device, it looks for an
        // earpiece.
        16 -> {
            val router = value as CallAudioRouter
            val current = router.selectedDevice().value as AudioDeviceInfo?
            val onEarpiece = current != null && current.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE

            val next = (router.availableDevices().value as Iterable<*>).firstOrNull {
                (it as AudioDeviceInfo).type ==
                    if (onEarpiece) AudioDeviceInfo.TYPE_BUILTIN_SPEAKER else AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
            } as AudioDeviceInfo?
            if (next != null) {
                // If no device of the wanted type is available, nothing is selected and the route
                // stays as it is.
                router.selectDevice(next.id)
            }
            Unit
        }
        22 -> {
            val it = value as PermissionRequest
            it.launch()
            Unit
        }
        12 -> {
            (value as PlayerAction).perform()
            Unit
        }
        // Releases the lock only if it is still held, then clears the holder. A second call then
        // finds null and does nothing.
        14 -> {
            val holder = value as Ref.ObjectRef<PowerManager.WakeLock?>
            val lock = holder.element
            if (lock != null) {
                if (lock.isHeld) {
                    lock.release()
                }
                holder.element = null
            }
            Unit
        }
        // Returns whatever the target's evaluation yields.
        13 -> {
            val it = value as ScopeLauncher
            it.target.evaluate()
        }
        // The queued action runs before the dialog is dismissed.
        11 -> {
            val it = value as ClearQueueLambda
            it.invoke()
            DialogController.dismiss()
            Unit
        }
        23 -> StateFactory.stateOf((value as Account).profile.name)
        // Both settings values go through b_2.v1 before they fill the format.
        10 -> {
            val format = ResourceResolver.getString(ConstantRegistry.profileSummaryFormat)

            val it = value as AppSettings
            String.format(format, b_2.v1(it.createNewRandomProfile), b_2.v1(it.activeProfileName))
        }
        // Passes the API name, a label and the entry to the repository call.
        9 -> {
            val it = value as ContactInviteEntry
            SettingsRepository.callApi("apiAddContact", ResourceResolver.getString(ConstantRegistry.apiAddContactLabel), it)
            Unit
        }
        8 -> (value as ChannelLoader).openNextSegment()
        // Chooses the alert by failure type. Both agent failure types share the same text, and
        // both the source and agent alerts append the send-failure hint.
        27 -> when (value as SendFailure) {
            is ReactionTarget -> DialogController.showAlert(
                ResourceResolver.getString(ConstantRegistry.reactionTargetTitle),
                ResourceResolver.getString(ConstantRegistry.reactionTargetMessage)
            )

            is ReactionSource -> DialogController.showAlert(
                ResourceResolver.getString(ConstantRegistry.reactionSourceTitle),
                ResourceResolver.getString(ConstantRegistry.reactionSourceMessage) + "\n" +
                    ResourceResolver.getString(ConstantRegistry.reactionSourceHint) + "\n" +
                    ResourceResolver.getString(ConstantRegistry.sendFailureHint)
            )

            is AgentError2,
            is AgentFailure -> DialogController.showAlert(
                ResourceResolver.getString(ConstantRegistry.agentErrorTitle),
                ResourceResolver.getString(ConstantRegistry.agentErrorMessage) + "\n" +
                    ResourceResolver.getString(ConstantRegistry.sendFailureHint)
            )
        }
        7 -> {
            (value as PreviewLoader).release()
            Unit
        }
        // In mode 0 the source is already a ByteReadChannel and is returned as it is. In every
        // other mode it is an InputStream wrapped as a channel.
        6 -> {
            val stream = value as InputReader
            when (stream.mode) {
                0 -> stream.source as ByteReadChannel
                else -> (stream.source as InputStream).toByteReadChannel()
            }
        }
        // For each URI, only the first active entry with that URI is marked completed. URIs with
        // no active entry are skipped.
        26 -> {
            for (uri in value as Set<URI>) {
                PreviewEntry.items.values.firstOrNull {
                    it.uri == uri && it.active
                }?.setCompleted(true)
            }
            Unit
        }
        // Returns the stored value unchanged.
        4 -> value
        5 -> {
            Background.launch(CallSessionTask(value as CallSession, null))
            Unit
        }
        3 -> (value as LoaderHolder).loader.diskCacheLazy.value
        // Decodes the decoder's source into a BitmapDrawable-backed image and reports whether it
        // was downscaled or rescaled.
        2 -> {
            val options = BitmapFactory.Options()
            val decoder = value as BitmapDecoder
            // The holder wraps the source, and reads through it are checked for a recorded
            // exception after each decode pass.
            val pendingSource = SourceHolder(decoder.source.buffered(), 0)
            val bufferedSource = Sources.buffer(pendingSource)

            // First pass only reads the bounds from a peeked copy of the source.
            options.inJustDecodeBounds = true
            // Reads through a peek, so the buffered source is not consumed and can still be read
            // for EXIF and the final decode.
            BitmapFactory.decodeStream(SourceInputStream(Sources.buffer(PeekSource(bufferedSource)), 3), null, options)
            // Surfaces any exception the holder recorded during the bounds read, since
            // decodeStream only fills options and does not report read errors here.
            pendingSource.exception?.let { throw it }
            options.inJustDecodeBounds = false

            val mimeType = options.outMimeType
            // When the EXIF strategy kind is 0, orientation is read only for JPEG, WebP, HEIC and
            // HEIF. Any other kind reads it for every type.
            val supportedConfig = when (decoder.exifStrategy.kind) {
                0 -> mimeType != null && (mimeType == "image/jpeg" ||
                    mimeType == "image/webp" ||
                    mimeType == "image/heic" ||
                    mimeType == "image/heif")
                else -> true
            }

            val exif = if (supportedConfig) {
                val inputStream = SourceInputStream(Sources.buffer(PeekSource(bufferedSource)), 3)
                val exifReader = ExifReader(StreamAdapter(inputStream, 0))
                val orientation = exifReader.getAttributeInt(1, "Orientation")
                // Standard EXIF orientations 2, 4, 5 and 7 include a mirror.
                val flipHorizontal = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                // Maps orientations to clockwise degrees: 3 and 4 give 180, 6 and 7 give 90, and 5
                // and 8 give 270.
                val rotationDegrees = when (exifReader.getAttributeInt(1, "Orientation")) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ExifInfo(flipHorizontal, rotationDegrees)
            } else {
                ExifInfo.NONE
            }
            pendingSource.exception?.let { throw it }

            options.inMutable = false
            val requestOptions = decoder.options
            // The preferred color space is set only when the request names one. Otherwise the
            // platform default stays.
            if (ImageExtras.get(requestOptions, ImageOptions.colorSpace) as ColorSpace? != null) {
                options.inPreferredColorSpace = ImageExtras.get(requestOptions, ImageOptions.colorSpace) as ColorSpace?
            }
            options.inPremultiplied = ImageExtras.get(requestOptions, ImageOptions.premultipliedAlpha) as Boolean
            var config = ImageExtras.get(requestOptions, ImageOptions.bitmapConfig) as Bitmap.Config?
            val rotation = exif.rotationDegrees
            val isFlipped = exif.isFlipped
            // A flip or rotation is drawn later through a software Canvas, which cannot draw
            // HARDWARE bitmaps, so a null or HARDWARE config becomes ARGB_8888.
            if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // RGB_565 drops alpha, so it is used only for JPEG, which has no alpha channel, and
            // only when the request allows it.
            if (ImageExtras.get(requestOptions, ImageOptions.allowRgb565) as Boolean &&
                config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
            ) {
                config = Bitmap.Config.RGB_565
            }
            val outConfig = options.outConfig
            // A source that reports RGBA_F16 keeps that depth unless a HARDWARE bitmap was asked
            // for.
            options.inPreferredConfig =
                if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16
                else config

            val srcWidth = options.outWidth
            val srcHeight = options.outHeight
            // The sampling and scaling math needs known positive bounds. Otherwise the image is
            // decoded at full size and unscaled.
            if (srcWidth > 0 && srcHeight > 0) {
                // For a 90 or 270 degree rotation, width and height are swapped so the target size
                // applies to the upright image.
                val width = if (rotation != 90 && rotation != 270) srcWidth else srcHeight
                val height = if (rotation != 90 && rotation != 270) srcHeight else srcWidth

                val sizeOverride = ImageExtras.get(requestOptions, SizeOptions.maxBitmapSize)
                val scaleMode = requestOptions.scale
                // Width in the upper 32 bits, height in the lower 32 bits.
                val dstSize = RetryScheduler.computeDstSize(width, height, requestOptions.size, scaleMode, sizeOverride)
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()

                // Worked example: width 4000 to 1000 gives highestOneBit(4) = 4, and height 3000
                // to 1000 gives highestOneBit(3) = 2. Ordinal 0 takes the minimum, 2, and ordinal
                // 1 takes the maximum, 4.
                val multiple = Integer.highestOneBit(width / dstWidth)
                val multiple2 = Integer.highestOneBit(height / dstHeight)
                var sampleSize = when (scaleMode.ordinal) {
                    0 -> Math.min(multiple, multiple2)
                    1 -> Math.max(multiple, multiple2)
                    else -> throw NoWhenBranchMatchedException()
                }
                // A source smaller than the target makes the quotient 0, so the sample size is
                // held at 1.
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize

                val sample = sampleSize.toDouble()
                // Continuing the example with sample 2: widthScale = 1000 / 2000 = 0.5 and
                // heightScale = 1000 / 1500 ≈ 0.667. Ordinal 0 takes the max, 0.667, and ordinal 1
                // takes the min.
                val widthScale = dstWidth / (width / sample)
                val heightScale = dstHeight / (height / sample)
                var scale = when (scaleMode.ordinal) {
                    0 -> Math.max(widthScale, heightScale)
                    1 -> Math.min(widthScale, heightScale)
                    else -> throw NoWhenBranchMatchedException()
                }
                // INEXACT precision never upscales past the sampled size.
                if (requestOptions.precision == Precision.INEXACT && scale > 1.0) {
                    scale = 1.0
                }

                val exactScaleFactor = scale == 1.0
                options.inScaled = !exactScaleFactor

                // BitmapFactory scales by inTargetDensity / inDensity. Int.MAX_VALUE on one side
                // keeps the ratio precise: at scale 0.5 the target density is round(2147483647 ×
                // 0.5) = 1073741824.
                if (!exactScaleFactor) {
                    if (scale > 1.0) {
                        options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                    }
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = false
            }

            // The real decode consumes the buffered source and closes it afterwards.
            var rawBitmap = bufferedSource.use { input ->
                BitmapFactory.decodeStream(SourceInputStream(input, 3), null, options)
            }

            pendingSource.exception?.let { throw it }

            // A null result here means decoding failed, not that reading failed, because read
            // exceptions were rethrown just above.
            check(rawBitmap != null) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            }
            val context = requestOptions.context
            // The bitmap is marked with the display density so it is not rescaled again when
            // drawn.
            rawBitmap.density = context.resources.displayMetrics.densityDpi

            // The flip and the rotation are applied about the center, then the result is shifted
            // back into view. Example: rotating 400×300 by 90 degrees maps the bounds to left 50
            // and top -50, so it translates by (-50, 50) onto a 300×400 bitmap.
            if (isFlipped || rotation > 0) {
                val matrix = Matrix()
                val x = rawBitmap.width / 2f
                val y = rawBitmap.height / 2f

                if (isFlipped) {
                    matrix.postScale(-1f, 1f, x, y)
                }

                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), x, y)
                }

                val bounds = RectF(0f, 0f, rawBitmap.width.toFloat(), rawBitmap.height.toFloat())
                matrix.mapRect(bounds)
                if (bounds.left != 0f || bounds.top != 0f) {
                    matrix.postTranslate(-bounds.left, -bounds.top)
                }

                val outputBitmap = if (rotation != 90 && rotation != 270) {
                    Bitmap.createBitmap(
                        rawBitmap.width,
                        rawBitmap.height,
                        rawBitmap.config ?: Bitmap.Config.ARGB_8888
                    )
                } else {
                    Bitmap.createBitmap(
                        rawBitmap.height,
                        rawBitmap.width,
                        rawBitmap.config ?: Bitmap.Config.ARGB_8888
                    )
                }
                Canvas(outputBitmap).drawBitmap(rawBitmap, matrix, Defaults.paint)
                // The unrotated source is recycled once it has been drawn, and the new bitmap
                // replaces it.
                rawBitmap.recycle()
                rawBitmap = outputBitmap
            }

            val resources = context.resources
            val image = ImageExtras.asImage(BitmapDrawable(resources, rawBitmap))
            // Any subsampling or density scaling marks the result as sampled.
            val isSampled = options.inSampleSize > 1 || options.inScaled

            DecodeResult(image, isSampled)
        }
        // Maps the current state's ordinal 0 to 3 onto the same Int.
        1 -> {
            val it = value as LoadResult
            when (it.current().ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Builds a two-level memory cache whose strong level gets a share of the app heap class:
        // 20%, or 15% on low-RAM devices.
        0 -> {
            val context = (value as ChannelRecord).context as Context

            var percent = 0.2
            try {
                val manager = SystemServices.get(context, ActivityManager::class.java)!! as ActivityManager
                if (manager.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (e: Exception) {
            }
            require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }

            val weakCache = WeakReferenceCache(0)
            // 256 MB is used when the memory class cannot be read.
            var memoryClass = 256
            try {
                val manager = SystemServices.get(context, ActivityManager::class.java)!! as ActivityManager
                // 0x100000 is the large heap application flag.
                memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                    manager.largeMemoryClass
                } else {
                    manager.memoryClass
                }
            } catch (e: Exception) {
            }
            // Worked example: 0.2 × 256 × 1048576 = 53687091 bytes. With the low-RAM share of 0.15
            // it is 40265318 bytes.
            val maxMemoryBytes = (percent * (memoryClass * 1048576L)).toLong()
            // A zero budget gives a strong level that holds nothing, so only the weak level
            // caches.
            val strongCache: StrongReferenceCache =
                if (maxMemoryBytes > 0L) LruReferenceCache(maxMemoryBytes, weakCache)
                else EmptyReferenceCache(weakCache, 29)
            TwoLevelMemoryCache(strongCache, weakCache)
        }
        else -> {
            // Mirrors whether the clipboard has a primary clip into the shared chat model.
            chatModel().clipboardHasText.value = (value as ClipboardManager).hasPrimaryClip()
            Unit
        }
    }
}
