/*
 * Bundles unrelated callback implementations into one class. Each constructor stores a tag in
 * __codeSwitch12 and a matching helper object in __unixOrNull, and most non-empty methods cast
 * __unixOrNull to the one type they need without checking. A method therefore works only on an
 * instance built by the constructor that stored that type. onCancellationOrFailure and toString
 * branch on the tag instead. For memory caching, createCacheKey builds a key from the first keyer
 * that accepts the data, getConfig_2 looks that key up and rejects entries that do not fit the
 * request, and createResult turns a hit into a load result.
 */
package app.wrapper

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.work.multiprocess.RemoteListenableWorker
import app.access.MultiWrapperHolder
import app.access.NodeInfo
import app.anim.Converters
import app.anim.LayerAnchors
import app.anim.LayerState
import app.anim.StateUtils
import app.bitmaps.BitmapUtils
import app.bytes.ImmutableBytes
import app.cache.Registry
import app.cache.SettingsHelper
import app.cache2.BitmapCache
import app.cache2.CacheKey
import app.cache2.CacheValue
import app.cache2.TwoLevelCache
import app.cache2.WeakEntry
import app.camera.BCManagerHolder
import app.camera.ResultCallback
import app.camera.SessionStates
import app.camera.ThreadSafeLayerDataCallback
import app.cameracompat.CameraInfo
import app.cameracompat.DeviceApi28
import app.cameracompat.DeviceApiBase
import app.cameracompat.SessionApi28
import app.chain.InterceptorChain
import app.checks.Checks
import app.common.CommonUtils
import app.config.TypeDetails
import app.coroutines.Launcher
import app.coroutines.TaskScope
import app.deferred.DeferredSurface
import app.executor.RunnableScheduler
import app.function.ValueFunction
import app.graphics.ContentLayer
import app.graphics.GraphicPath
import app.graphics.OutlineResult
import app.graphics.OutlineShape
import app.handler.TargetHandler
import app.imaging.BitmapDefaults
import app.imaging.RequestUtils
import app.keying.CacheKeyer
import app.keys.KeyUtils
import app.loader.Fetcher
import app.loader.LoadListener
import app.log.Logger
import app.menu.BuilderCallback
import app.menu.MenuModel
import app.menu.PresenterCallback
import app.menu.SubMenuModel
import app.menuhost.MenuEntry
import app.node.Node
import app.node.NodeComparators
import app.node.NodeSet
import app.overscroll.ContinueAnimationTask
import app.overscroll.StartAnimationTask
import app.overscroll.Thresholds
import app.parcel.ParcelPayload
import app.request.LoadOptions
import app.request.LoadResult
import app.request.Request
import app.scaling.ScaleUtils
import app.secret.SecretAccess
import app.size.PixelDimension
import app.size.ScaleMode
import app.size.Size2
import app.snapshot.Trace
import app.source.LoadSource
import app.support.SessionApiBase
import app.support.SupportConfig
import app.target.InputKind
import app.target.Spec
import app.target.Target
import app.target.TargetImpl
import app.targets.TargetUtils
import app.text.DefaultKeyMapping
import app.text.KeyCommand
import app.text.KeyMapper
import app.text.KeyTable
import app.threads.ExecutorHandler
import app.unit.DensityScale
import app.unit.LayoutDir
import app.weakcache.WeakBitmapCache
import app.zoom.TotalCaptureResultApi
import util.Pair2
import util.collections.EmptyMap
import util.collections.Maps
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class MultiWrapper : PresenterCallback,
    BuilderCallback,
    ChangeListener,
    ValueFunction,
    BitmapCache,
    KeyMapper,
    OutlineShape,
    TargetHandler,
    TotalCaptureResultApi,
    ResultCallback {

    /**
     * Set once by a constructor. onCancellationOrFailure handles tag 21 specially and toString
     * handles tag 7; every other value takes their default branch.
     */
    @JvmField
    val __codeSwitch12: Int

    /**
     * Its runtime type depends on the constructor used. animateBy replaces it with a new
     * LayerState on every call that passes the threshold.
     */
    @JvmField
    var __unixOrNull: Any? = null

    /**
     * flag is not read, and __unixOrNull stays null after this constructor.
     */
    constructor(type: Int, flag: Boolean) {
        __codeSwitch12 = type
    }

    /**
     * Stores any object under a tag chosen by the caller; fromBytes uses this constructor with tag
     * 20.
     */
    constructor(mm: Any?, int: Int) {
        __codeSwitch12 = int
        __unixOrNull = mm
    }

    /**
     * The Registry argument is not read; the holder is a new AtomicInteger starting at zero.
     */
    constructor(mm: Registry) {
        this.__codeSwitch12 = 24
        this.__unixOrNull = AtomicInteger(0)
    }

    /**
     * config is not read. The fetcher is what createCacheKey and getConfig_2 later cast the holder
     * to.
     */
    constructor(fetcher: Fetcher, config: SupportConfig) {
        this.__codeSwitch12 = 16
        this.__unixOrNull = fetcher
    }

    /**
     * On API 28 and above the session is wrapped without a scheduler. Below that, the older
     * wrapper also receives a RunnableScheduler built from the given handler.
     */
    constructor(session: CameraCaptureSession, handler: Handler) {
        this.__codeSwitch12 = 26
        this.__unixOrNull = if (Build.VERSION.SDK_INT >= 28) {
            SessionApi28(session, null)
        } else {
            SessionApiBase(session, RunnableScheduler(handler))
        }
    }

    /**
     * Same API split as the session constructor: only the pre-28 wrapper gets a RunnableScheduler
     * over the handler.
     */
    constructor(mm: CameraDevice, handler: Handler) {
        this.__codeSwitch12 = 28
        this.__unixOrNull = if (Build.VERSION.SDK_INT >= 28) {
            DeviceApi28(Objects.requireNonNull(mm), null)
        } else {
            DeviceApiBase(mm, RunnableScheduler(handler))
        }
    }

    /**
     * The tag chooses the holder. 6 gives a float LayerState at 0 with both time stamps at
     * Long.MIN_VALUE, 7 a NodeSet ordered by NodeComparators.DEPTH, and 8 an empty
     * insertion-ordered set. Any other value gives a MultiWrapperHolder that refers back to this
     * instance.
     */
    constructor(mm: Int) {
        __codeSwitch12 = mm
        when (mm) {
            6 -> {
                val converter = Converters.FLOAT
                val initial = 0.0f
                __unixOrNull = LayerState(converter, initial, LayerAnchors(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
            }
            7 -> __unixOrNull = NodeSet(NodeComparators.DEPTH)
            8 -> __unixOrNull = LinkedHashSet<Any?>()
            else -> __unixOrNull = MultiWrapperHolder(this)
        }
    }

    /**
     * No core threads, an unbounded maximum, a 60-second idle timeout and a SynchronousQueue. Each
     * task is therefore handed straight to an idle thread or to a new one, and idle threads die
     * after a minute.
     */
    constructor(handler: ExecutorHandler) {
        __codeSwitch12 = 5
        __unixOrNull = ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), handler)
    }

    companion object {
        @JvmStatic
        fun createResult(chain: InterceptorChain?, request: Request, key: CacheKey?, value: CacheValue): LoadResult {
            val bitmap = value.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val source = LoadSource.MEMORY_CACHE
            val extras: Map<*, *> = value.extras
            val diskKey = extras["coil#disk_cache_key"]
            val diskCacheKey = if (diskKey is String) diskKey else null
            val sampledFlag = extras["coil#is_sampled"]
            val isSampled = if (sampledFlag is Boolean) sampledFlag else false
            val defaultConfig = BitmapDefaults.DEFAULT_CONFIG
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return LoadResult(drawable, request, source, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        @JvmStatic
        fun fromBytes(bytes: ByteArray?, access: SecretAccess?): MultiWrapper {
            if (access == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            return MultiWrapper(ImmutableBytes.copyFrom(bytes), 20)
        }
    }

    /**
     * Every action is reported as unhandled.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Needs a tag-7 instance. An unattached node is reported through Checks.fail before removal is
     * attempted; the result is whatever the set's remove returns.
     */
    fun throwDeletedNode(node: Node): Boolean {
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (__unixOrNull as NodeSet).remove(node)
    }

    /**
     * Deltas at or below the minimum threshold, converted to pixels at this density, are ignored,
     * so zero and negative deltas never animate. For example, if the threshold comes to 2 px, a
     * delta of 1.5 is dropped and 3 goes on.
     */
    fun animateBy(delta: Float, density: DensityScale, scope: TaskScope) {
        if (delta <= density.toPx(Thresholds.MIN_DELTA)) {
            return
        }
        // The current snapshot is entered for the state read and restored in finally. This puts
        // the caller's snapshot and read observer back even if a cast or launch throws.
        val snapshot = Trace.currentSnapshot()
        val observer = if (snapshot != null) snapshot.readObserver() else null
        val previous = Trace.enter(snapshot)
        try {
            // The value is read before the holder is replaced, so the new target is relative to
            // where the animation is now. With a current value of 10 and a delta of 4, a running
            // animation is retargeted to 6.
            val current = ((__unixOrNull as LayerState).state.value as Number).toFloat()
            val state = __unixOrNull as LayerState
            if (state.isRunning) {
                __unixOrNull = StateUtils.copyWith(state, current - delta, 0.0f, 30)
                Launcher.launch(scope, null, null, ContinueAnimationTask(this, null), 3)
            } else {
                // When nothing is running, a fresh state starts at minus the delta and a start
                // task is launched instead of a continue task.
                __unixOrNull = LayerState(Converters.FLOAT, -delta, null, 60)
                Launcher.launch(scope, null, null, StartAnimationTask(this, null), 3)
            }
        } finally {
            Trace.restore(snapshot, previous, observer)
        }
    }

    /**
     * Tag 21 treats the holder as a session callback. Every other tag treats it as a
     * BCManagerHolder, so calling this on any other instance throws ClassCastException.
     */
    override fun onCancellationOrFailure(mm: Throwable) {
        when (__codeSwitch12) {
            21 -> {
                // The opener stop, the state check and the close all happen under the callback's
                // lock, so no other holder of that lock sees them half done.
                synchronized((__unixOrNull as ThreadSafeLayerDataCallback).lock) {
                    (__unixOrNull as ThreadSafeLayerDataCallback).opener.stop()
                    val cameraDeviceFromFutureState = SessionStates.ordinalOf(
                        (__unixOrNull as ThreadSafeLayerDataCallback).state
                    )
                    // Only states whose ordinal is 4, 5 or 6 lead to a warning and finishClose,
                    // and never for a CancellationException. In every other case the failure ends
                    // once the opener is stopped.
                    if ((cameraDeviceFromFutureState == 4 || cameraDeviceFromFutureState == 5
                                || cameraDeviceFromFutureState == 6)
                        && mm !is CancellationException
                    ) {
                        SettingsHelper.warn(
                            "CaptureSession", "Opening session with fail ".plus(
                                SessionStates.nameOf(
                                    (__unixOrNull as ThreadSafeLayerDataCallback).state
                                )
                            ), mm
                        )
                        (__unixOrNull as ThreadSafeLayerDataCallback).finishClose()
                    }
                }
            }

            else -> {
                // This holder's surfaces are released once. The list is set to null under the
                // lock, so a later call finds nothing to decrement.
                val be = (__unixOrNull as BCManagerHolder)
                synchronized(be.lock) {
                    be.surfaces?.let {
                        for (listener in it as List<DeferredSurface>) {
                            listener.decrementUseCount()
                        }
                        be.surfaces = null
                    }
                }
                be.closeTracker.onClosed()
                val repository = be.repository
                // Sessions that come before this one in the snapshot are released and closed the
                // same way. The loop stops at this holder, so sessions after it are left open.
                for (manager in repository.sessionsSnapshot() as ArrayList<BCManagerHolder>) {
                    if (manager === be) {
                        break
                    }
                    synchronized(manager.lock) {
                        manager.surfaces?.let {
                            for (listener in it as List<DeferredSurface>) {
                                listener.decrementUseCount()
                            }
                            manager.surfaces = null
                        }
                    }
                    manager.closeTracker.onClosed()
                }
                // Last, this holder is removed from the repository's set under the repository
                // lock.
                synchronized(repository.lock) {
                    (repository.sessions as LinkedHashSet<Any?>).remove(be)
                }
            }
        }
    }

    override fun onCaptureResult(result: TotalCaptureResult) {
    }

    override fun transform(inputData: Any?): Any? {
        // The payload is decoded first, so a malformed byte array throws before the service is
        // unbound.
        val parcelPayload = CommonUtils.unmarshall(inputData as ByteArray, ParcelPayload.CREATOR) as ParcelPayload
        Logger.get().debug(RemoteListenableWorker.Z, "Cleaning up")
        val remoteRpcController = (__unixOrNull as RemoteListenableWorker).X
        // The unbind happens under the controller's lock and the connection is cleared afterwards,
        // so a second call skips the unbind.
        synchronized(remoteRpcController.lock) {
            val connection = remoteRpcController.connection
            if (connection != null) {
                remoteRpcController.context.unbindService(connection)
                remoteRpcController.connection = null
            }
        }
        return parcelPayload.data
    }

    override fun onCloseMenu(menu: MenuModel, z: Boolean) {
        // Closing a submenu closes its whole root menu, passing false, before the holder's
        // callback, if any, is told.
        if (menu is SubMenuModel) {
            menu.parentMenu.rootMenu().close(false)
        }
        val callback = (__unixOrNull as ThemeHolder).callback
        if (callback != null) {
            callback.onCloseMenu(menu, z)
        }
    }

    override fun handle(target: Target, spec: Spec) {
        TargetUtils.update(target as TargetImpl, spec, 0.0, true)
    }

    override fun getPaddingBottom(): Float {
        // The result is the camera's maximum digital zoom, but never below 1. A missing value or
        // 0.5 gives 1.0, and 4.0 is returned as 4.0.
        val maxZoom = (__unixOrNull as CameraInfo).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (maxZoom == null) {
            return 1.0f
        }
        if (maxZoom < 1.0f) {
            return 1.0f
        }
        return maxZoom
    }

    override fun onMenuItemClick(menu: MenuModel, menuItem: MenuItem): Boolean {
        val listener = (__unixOrNull as ActionMenuView).u0
        if (listener != null) {
            // Providers are asked in list order, and the first one whose onSelected returns true
            // ends the loop with true. Iterating a CopyOnWriteArrayList walks a snapshot, so
            // providers added during the loop are not asked.
            val iterator = ((listener as ToolbarCallback).owner.menuHost.providers as CopyOnWriteArrayList<*>).iterator()
            // hasNext is checked before each next, so an empty provider list returns false without
            // asking any provider.
            do {
                if (!iterator.hasNext()) {
                    return false
                }
            } while (!(iterator.next() as MenuEntry).provider.onSelected())
            return true
        }
        return false
    }

    override fun cacheBitmap(cacheKey: CacheKey, bitmap: Bitmap, data: Map<String, Any>) {
        // The bitmap's allocation size is passed with it, for the weak cache's own accounting.
        val size = BitmapUtils.allocationSize(bitmap)
        (__unixOrNull as WeakBitmapCache).put(cacheKey, bitmap, data, size)
    }

    override fun getPaddingTop(): Float {
        return 1.0f
    }

    override fun getInputType(): InputKind {
        return (__unixOrNull as InputKind)
    }

    /**
     * Lookups here always miss.
     */
    override fun getCacheBitmap(cacheKey: CacheKey): CacheValue? {
        return null
    }

    override fun map(event: KeyEvent): KeyCommand? {
        // The order of the modifier tests matters. Shift with Ctrl is tested before Ctrl alone,
        // and Ctrl before Shift or Alt, so an event reaches only the first group that fits.
        // Ctrl+Shift+Left gives SELECT_LEFT_WORD. Ctrl+Shift+Backspace finds nothing in its group
        // and falls to the default mapping rather than DELETE_PREV_WORD.
        val shiftPressed = event.isShiftPressed
        var command: KeyCommand? = null
        if (shiftPressed && event.isCtrlPressed) {
            val key = CommonUtils.keyOf(event.keyCode)
            if (KeyUtils.matches(key, KeyTable.LEFT)) {
                command = KeyCommand.SELECT_LEFT_WORD
            } else if (KeyUtils.matches(key, KeyTable.RIGHT)) {
                command = KeyCommand.SELECT_RIGHT_WORD
            } else if (KeyUtils.matches(key, KeyTable.UP)) {
                command = KeyCommand.SELECT_PREV_PARAGRAPH
            } else if (KeyUtils.matches(key, KeyTable.DOWN)) {
                command = KeyCommand.SELECT_NEXT_PARAGRAPH
            }
        } else if (event.isCtrlPressed) {
            val key = CommonUtils.keyOf(event.keyCode)
            if (KeyUtils.matches(key, KeyTable.LEFT)) {
                command = KeyCommand.LEFT_WORD
            } else if (KeyUtils.matches(key, KeyTable.RIGHT)) {
                command = KeyCommand.RIGHT_WORD
            } else if (KeyUtils.matches(key, KeyTable.UP)) {
                command = KeyCommand.PREV_PARAGRAPH
            } else if (KeyUtils.matches(key, KeyTable.DOWN)) {
                command = KeyCommand.NEXT_PARAGRAPH
            } else if (KeyUtils.matches(key, KeyTable.ERASE_CHAR)) {
                command = KeyCommand.DELETE_PREV_CHAR
            } else if (KeyUtils.matches(key, KeyTable.DELETE)) {
                command = KeyCommand.DELETE_NEXT_WORD
            } else if (KeyUtils.matches(key, KeyTable.BACKSPACE)) {
                command = KeyCommand.DELETE_PREV_WORD
            } else if (KeyUtils.matches(key, KeyTable.DESELECT)) {
                command = KeyCommand.DESELECT
            }
        } else if (event.isShiftPressed) {
            val key = CommonUtils.keyOf(event.keyCode)
            if (KeyUtils.matches(key, KeyTable.HOME)) {
                command = KeyCommand.SELECT_LINE_START
            } else if (KeyUtils.matches(key, KeyTable.END)) {
                command = KeyCommand.SELECT_LINE_END
            }
        } else if (event.isAltPressed) {
            // Alt is tested only when neither Ctrl nor Shift is held.
            val key = CommonUtils.keyOf(event.keyCode)
            if (KeyUtils.matches(key, KeyTable.BACKSPACE)) {
                command = KeyCommand.DELETE_FROM_LINE_START
            } else if (KeyUtils.matches(key, KeyTable.DELETE)) {
                command = KeyCommand.DELETE_TO_LINE_END
            }
        }
        // Events with no modifier, or with a key not listed in their group, go to the default
        // mapping held in __unixOrNull.
        return if (command == null) (__unixOrNull as DefaultKeyMapping).map(event) else command
    }

    override fun trim(level: Int) {
    }

    override fun dependsOn(td: TypeDetails) {
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        // Opening the holder's own menu is refused with false. Any other menu is left to the
        // holder's callback, which gives false when there is none.
        val holder = __unixOrNull as ThemeHolder
        if (menu === holder.menu) {
            return false
        }
        // The opened menu is always a sub-menu.
        (menu as SubMenuModel).item
        val callback = holder.callback
        return if (callback != null) callback.onOpenSubMenu(menu) else false
    }

    override fun cancelRunningTasks(i: Int) {
    }

    override fun doAnyCheckFromKind(num: Int) {
    }

    override fun createOutline(size: Long, layoutDirection: LayoutDir, density: DensityScale): OutlineResult {
        // Size, direction and density are ignored; the outline is always the stored path.
        return ContentLayer(__unixOrNull as GraphicPath)
    }

    override fun assignMovableContentLocator(slotIndex: Int, newLocator: Float) {
    }

    override fun onMenuModeChange(mm: MenuModel) {
        val toolbarCallback = (__unixOrNull as ActionMenuView).p0
        if (toolbarCallback != null) {
            toolbarCallback.onMenuModeChange(mm)
        }
    }

    override fun clear() {
    }

    /**
     * Needs a tag-7 instance, so the set keeps nodes in the order given by NodeComparators.DEPTH.
     * An unattached node is reported through Checks.fail before the add.
     */
    fun throwIllegalState(node: Node) {
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.add called on an unattached node")
        }
        (__unixOrNull as NodeSet).add(node)
    }

    fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {
    }

    override fun toString(): String {
        // Only tag 7 prints the node set's contents; other tags use the default identity string.
        return when (__codeSwitch12) {
            7 -> (__unixOrNull as NodeSet).toString()
            else -> super.toString()
        }
    }

    override fun onSuccess(mm: Any?) {
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    fun getConfig_2(request: Request, key: CacheKey, size: Size2, scale: ScaleMode): CacheValue? {
        // Nothing is read when the request's memory cache policy forbids reads.
        if (!request.memoryCachePolicy.readEnabled) {
            return null
        }
        // The strong level is tried first, and the weak level only on a strong miss.
        val value = (__unixOrNull as Fetcher).memoryCache.value as TwoLevelCache?
        var cached: CacheValue?
        if (value != null) {
            cached = value.strongCache.getCacheBitmap(key)
            if (cached == null) {
                val weak = value.weakCache
                // The weak entries are read under the weak cache's own lock. The first entry whose
                // bitmap has not been collected wins; entries with cleared references are skipped.
                synchronized(weak) {
                    val list = weak.entries.get(key) as ArrayList<*>?
                    cached = null
                    if (list != null) {
                        val count = list.size
                        for (i in 0 until count) {
                            val entry = list[i] as WeakEntry
                            val bitmap = entry.bitmapRef.get() as Bitmap?
                            val candidate = if (bitmap != null) CacheValue(bitmap, entry.extras) else null
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                        }
                        // Periodically drop entries whose bitmaps were collected.
                        if (weak.operations++ >= 10) {
                            // The counter is compared before it is incremented, so cleanUp first
                            // runs on the call that finds it already at 10.
                            weak.cleanUp()
                        }
                    }
                }
            }
        } else {
            cached = null
        }
        val found = cached
        if (found != null) {
            val bitmap = found.bitmap
            val config = bitmap.config
            val valid: Boolean
            // Hardware bitmaps are refused when the request disallows them. A null config counts
            // as ARGB_8888 and passes this check.
            if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                valid = false
            } else {
                val sampledFlag = found.extras["coil#is_sampled"]
                val sampled = if (sampledFlag is Boolean) sampledFlag else false
                // For ORIGINAL size only an unsampled bitmap qualifies.
                if (size != Size2.ORIGINAL) {
                    val transformationSize = key.extras["coil#transformation_size"] as String?
                    if (transformationSize != null) {
                        // A recorded transformation size must equal the requested size's string
                        // exactly, and the bitmap's own dimensions are then not compared.
                        valid = transformationSize == size.toString()
                    } else {
                        val width = bitmap.width
                        val height = bitmap.height
                        val widthDimension = size.width
                        // A dimension that is not a PixelDimension becomes Int.MAX_VALUE, which
                        // the exact test below accepts for any bitmap size.
                        val targetWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                        val heightDimension = size.height
                        val targetHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                        val multiplier = ScaleUtils.computeMultiplier(width, height, targetWidth, targetHeight, scale)
                        val allowInexact = RequestUtils.allowInexactSize(request)
                        var matches = false
                        // For inexact requests the multiplier is capped at 1, so the bitmap is
                        // never treated as enlarged. A match on width or height within one pixel
                        // is enough. For example, a 200x100 bitmap with a multiplier of 0.5 scales
                        // to 100 wide, which matches a 100-wide target.
                        if (allowInexact) {
                            val clamped = if (multiplier > 1.0) 1.0 else multiplier
                            if (Math.abs(targetWidth - width * clamped) <= 1.0 || Math.abs(targetHeight - clamped * height) <= 1.0) {
                                matches = true
                            }
                        } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE || Math.abs(targetWidth - width) <= 1)
                            && (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE || Math.abs(targetHeight - height) <= 1)
                        ) {
                            // Exact requests need both sides within one pixel, unless a side is
                            // unbounded as Int.MIN_VALUE or Int.MAX_VALUE.
                            matches = true
                        }
                        valid = if (matches) {
                            true
                        } else {
                            // Without a size match, the hit still passes when the multiplier is
                            // exactly 1, or when inexact sizes are allowed and the bitmap is not
                            // both sampled and being enlarged. With an inexact request and a
                            // multiplier of 2.0, a sampled bitmap is refused and an unsampled one
                            // passes.
                            !(multiplier != 1.0 && !allowInexact || multiplier > 1.0 && sampled)
                        }
                    }
                } else {
                    valid = !sampled
                }
            }
            if (valid) {
                return found
            }
        }
        return null
    }

    fun createCacheKey(request: Request, data: Any, options: LoadOptions, listener: LoadListener?): CacheKey? {
        // Keyers are tried in registration order. The first one whose class accepts the data's
        // runtime class and that returns a non-null string supplies the base; a keyer returning
        // null lets later ones try.
        val keyers = (__unixOrNull as Fetcher).components.keyers
        val size = keyers.size
        var index = 0
        var base: String?
        while (true) {
            if (index >= size) {
                base = null
                break
            }
            val pair = keyers.get(index) as Pair2
            val keyer = pair.first as CacheKeyer<Any>?
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                // A matching entry with no keyer throws instead of being skipped.
                if (keyer == null) {
                    throw NullPointerException("null cannot be cast to non-null type coil.key.Keyer<kotlin.Any>")
                }
                base = keyer.key(data, options)
                if (base != null) {
                    break
                }
            }
            index++
        }
        // When no keyer produces a base, there is no cache key and the caller gets null.
        if (base == null) {
            return null
        }
        val parameters: Map<*, *> = request.parameters.entries
        val empty = parameters.isEmpty()
        val emptyMap = EmptyMap.INSTANCE
        val keyExtras: Map<*, *>
        if (empty) {
            keyExtras = emptyMap
        } else {
            keyExtras = LinkedHashMap<Any?, Any?>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                // A parameter entry cannot be turned into a key extra.
                iterator.next()
                throw ClassCastException()
            }
        }
        if (keyExtras.isEmpty()) {
            // With no extras, the key reuses the shared EmptyMap instead of building a new map.
            return CacheKey(base, emptyMap)
        }
        val copy = Maps.toLinkedHashMap(keyExtras)
        return CacheKey(base, copy)
    }
}
