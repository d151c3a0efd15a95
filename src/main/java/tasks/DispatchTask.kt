/*
 * Packages about twenty unrelated deferred actions into one Runnable, so each can be handed to
 * anything that accepts a Runnable. The constructor stores an integer kind and two untyped slots.
 * run switches on that kind and casts the target and payload to the types that branch expects, so
 * a wrong pairing fails only when run is called, not at construction. No state is shared between
 * branches or kept between runs, and each instance holds only the references passed in.
 */
package tasks

import cameraimpl.ActionDispatcher
import cameraimpl.Action
import cameraimpl.UseCaseState
import cameraimpl.ListenerToken
import results.ResultUtils
import app.dispatch.CaptureResultFilter
import emoji.EmojiProcessor
import fetch.CameraIdFetcher
import fetch.CallbackTarget
import camerainfo.CameraInfo
import camerainfo.CameraError
import events.EventCallback
import converters.FutureConverter
import timeline.Timeline
import timeline.UnsetTimeline
import completion.ResultCompleter
import app.pipeline.TaskResult
import app.scheduler.DelayedTaskScheduler
import fonts.TypefaceTarget
import workresults.StopResult
import work.TaskGroup
import work.TaskListener
import work.SchedulerToken
import work.RequestHandler
import pending.ConstraintState
import pending.setFuture
import listeners.Listener
import player.Player
import holders.ListenerHolder
import providers.FutureProvider
import futures.ExecutingFuture
import futures.ResultFuture
import logging.WorkerLogTags
import text.TextHost
import text.TextBuilder
import text.TextItem
import session.CameraSession
import session.CameraTask
import session.CaptureListener
import session.UseCaseManager
import cameraaccess.CameraAccessError
import cameraaccess.CameraManagerWrapper
import images.ImageHolder
import app.theme2.BundledEmojiLoader
import app.theme2.EmojiPickerState
import app.theme2.EmojiCellView
import progress.ProgressSink
import chain.ChainContext

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageWriter
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.util.ArrayMap
import android.util.Log
import android.view.Surface

import androidx.work.impl.workers.ConstraintTrackingWorker

import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several small deferred actions, chosen by [kind], on [target] and [payload].
 */
class DispatchTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {

    // The integer argument is not used; this form always builds the text update task.
    constructor(host: TextHost?, ignored: Int, text: CharSequence?) : this(10, host, text)

    /**
     * Each kind from 0 to 19 has its own branch. Any other value, negative ones included, falls to
     * the progress branch at the end, so an unknown kind throws only if its target and payload
     * fail those casts.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The bare cast smart-casts target for the rest of the branch, and later branches
                // use the same pattern.
                target as Controller
                val event = payload as Event?
                Controller.DEFAULT_MODE
                // The event, possibly null, is wrapped with the controller itself in an
                // EventCallback and handed to the controller's dispatcher instead of being handled
                // here.
                target.dispatcher.dispatch(EventCallback(2, event, target))
            }
            1 -> {
                (target as TypefaceTarget).applyTypeface(payload as Typeface?)
            }
            2 -> {
                target as TaskGroup
                val taskResult = payload as TaskResult?
                synchronized(target.lock) {
                    // Listeners are notified while holding the group's lock, so other code
                    // synchronizing on that lock cannot change the list mid-iteration. Each
                    // listener receives the same result with false as the second argument.
                    for (listener in target.listeners as ArrayList<TaskListener>) {
                        listener.onExecuted(taskResult, false)
                    }
                }
            }
            3 -> {
                target as RequestHandler
                val future = payload as ResultFuture?
                if (target.resultFuture.value is ExecutingFuture) {
                    future!!.cancel(true)
                }
            }
            4 -> {
                target as DelayedTaskScheduler
                payload as SchedulerToken
                // The token is stopped through the scheduler's policy, with 3 passed as the second
                // argument.
                target.policy.stop(payload, 3)
            }
            5 -> {
                target as Player
                payload as Timeline
                // The payload timeline is stored only when the player has no source info yet;
                // otherwise an UnsetTimeline replaces it. Duration and seekability still come from
                // the payload either way.
                target.timeline = if (target.sourceInfo == null) payload else UnsetTimeline(-9223372036854775807L)
                target.durationUs = payload.durationUs()
                // The stream counts as live only when the player does not already know its length
                // and the payload reports the same duration constant used above. dataType then
                // follows: 7 for live, 1 otherwise.
                target.isLive = !target.isLengthKnown && payload.durationUs() == -9223372036854775807L
                target.dataType = if (target.isLive) 7 else 1
                val realTimeline = target.durationUs
                val isPlaying = payload.isSeekable()
                val isPlayingChanged = target.isLive
                // Despite the local names, the listener receives the stored duration, the
                // payload's seekability and the live flag, in that order.
                target.listener.onSourceInfoRefreshed(realTimeline, isPlaying, isPlayingChanged)
                // Finishing preparation is attempted only while the player is not yet prepared, so
                // refreshes after preparation skip it.
                if (!target.prepared) {
                    target.maybeFinishPrepare()
                }
            }
            6 -> {
                val listenersList = target as List<*>
                payload as ListenerHolder
                // Each element is cast to Listener as it is reached. A foreign element therefore
                // throws after earlier listeners have already been given the holder's current
                // state.
                for (listener in listenersList) {
                    (listener as Listener).onStateChanged(payload.currentState)
                }
            }
            7 -> {
                target as FutureProvider
                payload as ResultFuture
                // This is the inverse of kind 3. When the provider's future is not executing, the
                // payload is chained to a new requestInfoAsync call; when it is executing, the
                // payload is cancelled instead.
                if (target.future.value !is ExecutingFuture) {
                    payload.setFuture(target.worker.requestInfoAsync())
                } else {
                    payload.cancel(true)
                }
            }
            8 -> {
                target as ConstraintTrackingWorker
                val innerFuture = payload as ConstraintState?
                synchronized(target.X) {
                    if (target.Y) {
                        val future = target.future
                        val logTag = WorkerLogTags.TAG
                        future.set(StopResult())
                    } else {
                        target.future.setFuture(innerFuture)
                    }
                }
            }
            9 -> {
                val textState = (target as TextHost).textState
                // The builder is created lazily on first use, and kinds 9 and 10 share this step
                // so either can run first.
                if (textState.builder == null) {
                    textState.builder = TextBuilder()
                }
                textState.builder.addItem(payload as TextItem?)
            }
            10 -> {
                val textState = (target as TextHost).textState
                if (textState.builder == null) {
                    textState.builder = TextBuilder()
                }
                // Unlike kind 9, this replaces the builder's text instead of adding an item. It is
                // the branch the secondary constructor selects.
                textState.builder.setText(payload as CharSequence?)
            }
            11 -> {
                target as CameraSession
                // A new sequence id is taken from the session on every run, and the wrapped
                // CameraTask's outcome is propagated into the completer.
                val sequenceId = target.nextSequenceId()
                FutureConverter.propagate(ResultUtils.wrap(CameraTask(target, sequenceId)), payload as ResultCompleter?)
            }
            12 -> {
                // The token is removed from both the set and the map so the two stay consistent.
                // Removing a token that is absent from either is a no-op.
                val registry = (target as CameraSession).listenerRegistry
                val token = payload as ListenerToken?
                (registry.tokens as HashSet<ListenerToken?>).remove(token)
                (registry.tokenMap as ArrayMap<ListenerToken?, Any?>).remove(token)
            }
            13 -> {
                target as CaptureResultFilter
                // Listeners that return true are collected first and removed after the loop,
                // because removing from the HashSet while iterating it would throw
                // ConcurrentModificationException. For example, if one of three listeners returns
                // true, only that one is removed and the other two wait for the next result.
                val matched = HashSet<CaptureListener>()
                val listeners = target.listeners as HashSet<CaptureListener>
                for (listener in listeners) {
                    if (listener.onCaptureResult(payload as TotalCaptureResult?)) {
                        matched.add(listener)
                    }
                }
                if (!matched.isEmpty()) {
                    listeners.removeAll(matched)
                }
            }
            // The Surface is released first and then the SurfaceTexture. Neither cast allows null.
            14 -> {
                (target as Surface).release()
                (payload as SurfaceTexture).release()
            }
            15 -> {
                target as UseCaseManager
                val activity = payload as String?
                target.debugLog("Use case $activity INACTIVE", null)
                val attachMap = target.attachState.attachInfo as LinkedHashMap<String?, UseCaseState>
                // A known use case is marked inactive and dropped only if it is no longer attached
                // either. An unknown use case leaves the map unchanged, but the session is
                // refreshed in every case.
                if (attachMap.containsKey(activity)) {
                    val state = attachMap.get(activity)!!
                    state.active = false
                    if (!state.attached) {
                        attachMap.remove(activity)
                    }
                }
                target.refreshSession()
            }
            16 -> {
                (target as ActionDispatcher).dispatch(payload as Action?)
            }
            17 -> {
                target as CameraIdFetcher
                val completer = payload as ResultCompleter?
                try {
                    val cameraIds = (target.cameraManager as CameraManagerWrapper).getCameraIdList()
                    // One CameraInfo is made per camera id, each holding a one-element id list, so
                    // ids "0" and "1" give two entries.
                    val cameraList = ArrayList<CameraInfo>(cameraIds.size)
                    for (id in cameraIds) {
                        val cameras = arrayListOf(id!!)
                        cameraList.add(CameraInfo(cameras, null))
                    }
                    Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + cameraList.joinToString())
                    // The list is published to the fetcher before the completer is completed, and
                    // the error path keeps the same order.
                    target.publishResult(cameraList, null)
                    completer!!.complete(cameraList)
                } catch (e: CameraAccessError) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", e)
                    val cameraError = CameraError(e)
                    target.publishResult(null, cameraError)
                    completer!!.fail(cameraError)
                }
            }
            18 -> {
                target as CallbackTarget
                // onClosed runs before the holder is marked inactive and before its ImageWriter,
                // if any, is closed.
                target.onClosed()
                payload as ImageHolder
                (payload.active as AtomicBoolean).set(false)
                val imageWriter = payload.imageWriter as ImageWriter?
                if (imageWriter != null) {
                    imageWriter.close()
                }
            }
            19 -> {
                payload as EmojiCellView
                // Here the roles are swapped: target holds the emoji text and payload the cell
                // view.
                val charSequence = target as CharSequence?
                val bitmap = payload.bitmap
                // Null text only clears the bitmap and returns without invalidating the view.
                if (charSequence == null) {
                    bitmap.eraseColor(0)
                } else {
                    // Drawing happens only when the text still equals the cell's emoji. Otherwise
                    // nothing is drawn, but the view is still invalidated.
                    if (charSequence.equals(payload.emoji)) {
                        // The text goes through EmojiProcessor only once EmojiCompat is loaded,
                        // and the raw text is used if processing returns null.
                        val charSequence2: CharSequence = if (EmojiPickerState.emojiCompatLoaded) {
                            EmojiProcessor.getInstance().process(0, charSequence.length, 0, charSequence) ?: charSequence
                        } else {
                            charSequence
                        }
                        val showIndicator: Boolean = if (payload.drawVariantIndicator) {
                            // Checking for variants requires the bundled loader's lookup to exist;
                            // otherwise this throws IllegalStateException.
                            val lookup = BundledEmojiLoader.variantsLookup
                                ?: throw IllegalStateException("BundledEmojiListLoader.load is not called or complete")
                            lookup.containsKey(charSequence)
                        } else {
                            false
                        }
                        bitmap.eraseColor(0)
                        val canvas = Canvas(bitmap)
                        val textPaint = payload.textPaint
                        // Spanned text is laid out with a centered StaticLayout at canvas width so
                        // its spans are drawn, while plain text is drawn directly.
                        if (charSequence2 is Spanned) {
                            val spannable = charSequence2 as Spanned
                            val create = StaticLayout.Builder.obtain(spannable, 0, spannable.length, textPaint, canvas.width)
                            create.setAlignment(Layout.Alignment.ALIGN_CENTER)
                            create.setLineSpacing(0.0f, 1.0f)
                            create.setIncludePad(false)
                            create.build().draw(canvas)
                        } else {
                            val measureText = textPaint.measureText(charSequence2, 0, charSequence2.length)
                            // Plain text is centered horizontally: with a 100 px canvas and 60 px
                            // of text, x is (100 - 60) / 2 = 20. The baseline is minus
                            // fontMetrics.top, which is negative, so the tallest glyphs touch the
                            // top edge.
                            canvas.drawText(charSequence2, 0, charSequence2.length, (canvas.width - measureText) / 2, -textPaint.fontMetrics.top, textPaint)
                        }
                        if (showIndicator) {
                            var drawable: Drawable? = null
                            val drawable2 = payload.context.getDrawable(2131231318)
                            if (drawable2 != null) {
                                val width = canvas.width
                                val height = canvas.height
                                val dimensionPixelSize = payload.context.getResources().getDimensionPixelSize(2131166042)
                                val dimensionPixelSize2 = payload.context.getResources().getDimensionPixelSize(2131166041)
                                // The indicator sits in the bottom-right corner, sized by the two
                                // dimension resources. A 100 by 100 canvas with sizes of 24 and 16
                                // px gives bounds from (76, 84) to (100, 100).
                                drawable2.setBounds(Rect(width - dimensionPixelSize, height - dimensionPixelSize2, width, height))
                                drawable = drawable2
                            }
                            drawable!!.draw(canvas)
                        }
                        // The original, unprocessed text becomes the view's content description.
                        payload.setContentDescription(charSequence)
                    }
                    payload.invalidate()
                }
            }
            else -> {
                // Any kind not listed above reads the context's current progress and reports it to
                // the sink.
                val progress = (target as ChainContext).currentProgress()
                (payload as ProgressSink).onProgress(progress)
            }
        }
    }
}
