/*
 * Runs one of seventeen numbered actions or a fallback, chosen by the integer kind, on whatever
 * thread executes this Runnable. Each branch casts the three untyped slots to the types it expects
 * and hands them on to a listener, loader, transition, preview, capture or work processor. No
 * state is kept between runs, and all state changes happen in the objects passed in. A kind paired
 * with slots of the wrong types fails at the cast when run() executes, not at construction.
 */
package app.dispatch

import adapters.StateCallbackAdapter
import analytics.EventCollector
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import android.view.Surface
import android.view.View
import androidx.lifecycle.i
import app.callbacks.CameraEntry
import app.callbacks.CameraResult
import app.callbacks.ListenerToken
import app.callbacks.SurfaceListener
import app.compose.Clamps
import app.stats.LoadInfo
import app.stats.LoadListener
import app.stats.MediaFormat
import capture.CaptureController
import collect.ImmutableItemList
import collect.ItemCollection
import core.CameraError
import core.SettingsHelper
import core.SurfaceRequest
import diagnostics.WorkLogger
import emoji.EmojiLoader
import emoji.FontMetadataLoader
import emoji.LoadCallback
import emoji.MetadataLoader
import events.DispatchTask
import futures.ResultFuture
import gate.GateHandle
import gate.GateState
import loading.BaseViewItem
import logging.Logger
import media.MediaEvent
import model.EntryVisitor
import player.BasePlayer
import player.ListenerHolder
import player.PlayerEventRelay
import player.TimelinePeriod
import preview.SurfaceViewPreview
import requests.TrackedRequest
import session.SessionErrorListener
import session.SessionTarget
import toggle.ToggleState
import tracking.PeriodQueueTracker
import transition.AnimationInfo
import transition.PendingOperation
import transition.TransitionController
import app.callbacks.UriUtils
import work.ExecutionListener
import work.TaskProcessor
import work.TaskRunner
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable that carries up to three values and runs the action selected by [kind].
 */
class MultiTaskRunnable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {

    /**
     * The branch is picked again on every call from the same fields, so running one instance twice
     * repeats its side effects, except where a branch guards against that itself.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val state = first as ColorOverrides
                val callback = second as RequestListener
                val div = third as TrackedRequest
                // The log comes before the removal. remove() drops only the first equal element,
                // and an element that is not in the list leaves it unchanged.
                Log.d("RequestMonitor", "RequestListener " + callback + " done " + state)
                (state.first as MutableList<TrackedRequest>).remove(div)
            }
            1 -> {
                val callbackHelper = first as EmojiLoader
                val loadCallback = second as BaseViewItem
                val myExecutor = third as ThreadPoolExecutor
                try {
                    // A null config is turned into an exception so that it takes the same failure
                    // path as errors thrown by the loader.
                    val emojiCompatConfig = SettingsHelper.createEmojiConfig(callbackHelper.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val emojiCompatHandler = emojiCompatConfig.loader
                    val lock = (emojiCompatHandler as FontMetadataLoader).lock
                    // The executor is assigned while holding the loader's own lock, so code that
                    // reads it under that lock sees the new value.
                    synchronized(lock) {
                        (emojiCompatHandler as FontMetadataLoader).executor = myExecutor
                    }
                    (emojiCompatConfig.loader as MetadataLoader).load(LoadCallback(loadCallback, myExecutor))
                } catch (err: Throwable) {
                    // Any Throwable from creating the config or starting the load is reported to
                    // the callback. The executor is then shut down because no load will run on it.
                    loadCallback.fail(err)
                    myExecutor.shutdown()
                }
            }
            2 -> {
                val list = first as ArrayList<Any>
                val operation = second as PendingOperation
                val linkedViewHolderInfo = third as TransitionController
                // The contains check means the final state is applied at most once, even if this
                // runnable runs again or the operation was already taken out of the list.
                if (list.contains(operation)) {
                    list.remove(operation)
                    val owner = operation.owner
                    val view = owner.rootView
                    val animation = operation.finalState
                    // The final state of the operation is applied to its owner's root view.
                    Clamps.applyState(view, animation)
                }
            }
            3 -> {
                val linkedViewHolderInfo = first as TransitionController
                val animationInfo = third as AnimationInfo
                val container = linkedViewHolderInfo.container
                val view = second as View
                // The container ends its transition for the view first, and only then is the
                // animation marked finished.
                container.endViewTransition(view)
                animationInfo.finish()
            }
            4 -> {
                val callback = first as PlayerEventRelay
                val flattenedItemViewsGroup = second as ItemCollection
                val list = flattenedItemViewsGroup.asList()
                val layoutAdapter = callback.collector
                val controlsLayout = layoutAdapter.player
                val statsAdapter = layoutAdapter.queueTracker
                // The periods are always replaced. firstPeriod and selectedPeriod change only for
                // a non-empty list. For example, [a, b] sets firstPeriod to a, while an empty list
                // leaves both at their earlier values.
                statsAdapter.periods = ImmutableItemList.copyOf(list)
                if (list.isNotEmpty()) {
                    statsAdapter.firstPeriod = list[0] as MediaFormat
                    val itemAdapterPosition = third as MediaFormat
                    statsAdapter.selectedPeriod = itemAdapterPosition
                }
                // The current period is resolved from the new periods only when none is set yet,
                // so an existing current period is kept.
                if (statsAdapter.currentPeriod == null) {
                    statsAdapter.currentPeriod = PeriodQueueTracker.resolvePeriod(
                        controlsLayout,
                        statsAdapter.periods as ImmutableItemList,
                        statsAdapter.firstPeriod as MediaFormat?,
                        statsAdapter.timelinePeriod as TimelinePeriod?
                    )
                }
                // Runs last so that the update sees the periods set above.
                statsAdapter.update((controlsLayout as BasePlayer).currentState())
            }
            5 -> {
                val outer = first as DispatchTask
                // Branches 5 and 6 find the collector the same way. The second slot pairs an index
                // with a format, and both are passed on unchanged.
                val stats = (outer.target as ListenerHolder).collector
                val triple = second as Pair<Int, MediaFormat>
                val loadInfo = third as LoadInfo
                (stats as EventCollector).onLoadInfo(triple.first, triple.second, loadInfo)
            }
            6 -> {
                val outer = first as DispatchTask
                val stats = (outer.target as ListenerHolder).collector
                val triple = second as Pair<Int, MediaFormat>
                val throwable = third as Exception
                (stats as EventCollector).onLoadError(triple.first, triple.second, throwable)
            }
            7 -> {
                val cameraError = first as CameraError?
                val result = second as CameraResult
                // A null error means success, and only then is the third slot read as the result
                // list.
                if (cameraError != null) {
                    result.callback.onError(cameraError)
                } else {
                    result.callback.onSuccess(third as List<*>)
                }
            }
            8 -> {
                val list = first as ArrayList<CameraEntry>
                val observer = second as androidx.lifecycle.F_2
                val tag = third as String
                // A linear scan keeps the first entry whose camera id equals the tag. If no entry
                // matches, or the entry has no observed state, nothing is done.
                try {
                    var action: CameraEntry? = null
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.cameraId() == tag) {
                            action = next
                            break
                        }
                    }
                    if (action != null) {
                        val state = action.observedState()
                        // An IllegalArgumentException thrown while doing this is caught and
                        // ignored.
                        state?.i(observer)
                    }
                } catch (ignored: IllegalArgumentException) {
                }
            }
            9 -> {
                val itemInfo = first as SessionTarget
                val index = itemInfo.index
                val holder = second as SessionErrorListener
                val e = third as Exception
                // The index and format both come from the session target.
                holder.onLoadError(index, itemInfo.format, e)
            }
            10 -> {
                val gate = first as GateState
                // The gate is checked when run() executes, not when the runnable is built, and
                // exactly one of the two runnables runs.
                if (gate.isOpen) {
                    val runnable = second as Runnable
                    runnable.run()
                } else {
                    val runnable = third as Runnable
                    runnable.run()
                }
            }
            11 -> {
                val act = first as EntryVisitor
                val handle = second as GateHandle
                val mapEntry = third as MutableMap.MutableEntry<Any?, Any?>
                // The visitor receives the handle and the map entry unchanged.
                act.visit(handle, mapEntry)
            }
            12 -> {
                val toggle = first as ToggleState
                // Same pattern as kind 10: exactly one runnable runs, chosen by the toggle's state
                // at run time.
                if (toggle.isOn) {
                    val runnable = second as Runnable
                    runnable.run()
                } else {
                    val runnable = third as Runnable
                    runnable.run()
                }
            }
            13 -> {
                val holder = (first as SurfaceViewPreview).surfaceCallback
                // prepare() is called before discardNext is read.
                holder.prepare()
                val discard = holder.discardNext
                val request = second as SurfaceRequest
                // Setting the flag back to false means it drops only this one request. The request
                // is cancelled and its completer is completed with null.
                if (discard) {
                    holder.discardNext = false
                    request.cancel()
                    request.completer.complete(null)
                } else {
                    holder.surfaceRequest = request
                    holder.listener = third as SurfaceListener
                    val size = request.resolution
                    holder.targetSize = size
                    // The surface is marked as not set before trying to complete. If tryComplete()
                    // returns false, the SurfaceView holder is fixed to the requested resolution,
                    // for example 1920 by 1080, and completion waits for a new surface.
                    holder.surfaceSet = false
                    if (!holder.tryComplete()) {
                        Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        holder.preview.surfaceView.getHolder().setFixedSize(size.width, size.height)
                    }
                }
            }
            14 -> {
                val processor = first as TaskProcessor
                val future = second as ResultFuture
                val task = third as TaskRunner
                // succ starts as true, so an interrupted or failed future is logged and reported
                // as reschedule = true.
                var succ = true
                try {
                    succ = future.get() as Boolean
                } catch (ignored: InterruptedException) {
                } catch (ignored: ExecutionException) {
                }
                // Removing the runner and notifying the listeners happen under the processor's
                // lock, so no other code holding that lock can run between them.
                synchronized(processor.lock) {
                    val id = UriUtils.idOf(task.spec)
                    val working = id.key
                    val workSpec = processor.findRunner(working)
                    // The identity check removes the entry only if it is still this task. A newer
                    // runner registered under the same key is left in place.
                    if (workSpec === task) {
                        processor.removeRunner(working)
                    }
                    WorkLogger.get().debug(TaskProcessor.TAG, TaskProcessor::class.java.simpleName + " " + working + " executed; reschedule = " + succ)
                    // Each listener receives the same id and result, in list order, while the lock
                    // is still held.
                    val listenerIterator = (processor.listeners as ArrayList<ExecutionListener>).iterator()
                    while (listenerIterator.hasNext()) {
                        val listener = listenerIterator.next()
                        listener.onExecuted(id, succ)
                    }
                }
            }
            15 -> {
                val ingredient = first as MediaEvent
                val pair = second as LoadListener
                val loadInfo = third as LoadInfo
                // The index and format come from the event, and the load info from the third slot.
                val triple = ingredient.index
                val format = ingredient.format as MediaFormat
                pair.onLoadInfo(triple, format, loadInfo)
            }
            16 -> {
                val controller = first as CaptureController
                val unsafeCallbackWrapper = controller.callbackRegistry
                val executor = second as Executor
                val listenerToken = third as ListenerToken
                (unsafeCallbackWrapper.callbacks as HashSet<ListenerToken>).add(listenerToken)
                val listenerHolder = unsafeCallbackWrapper.executors as ArrayMap<ListenerToken, Executor>
                listenerHolder.put(listenerToken, executor)
            }
            else -> {
                // Any kind outside 0 to 16, negative values included, ends up here and forwards
                // the session and surface to the delegate.
                val session = first as StateCallbackAdapter
                val sessionJSON = second as CameraCaptureSession
                val surfaceJSON = third as Surface
                session.delegate.onSurfacePrepared(sessionJSON, surfaceJSON)
            }
        }
    }
}
