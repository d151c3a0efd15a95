/*
 * Bundles unrelated helpers into one class whose integer kind records which constructor built it,
 * and so what the two untyped slots, primary and secondary, hold. Each constructor fixes kind and
 * fills the slots, sometimes with helpers it creates itself: a byte stream pair, two value
 * buffers, a count set or a cache. The interface callbacks and other methods then cast the slots
 * back to the types they expect. Calling a method on a holder built for another purpose makes
 * those casts throw ClassCastException, so each method must be paired with its matching
 * constructor. The slots are mutable and shared by all methods, and cancelScheduled and
 * unmodifiableMap rewrite a slot to keep state between calls.
 */
package app.pipeline

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.animation.Animation
import android.widget.EditText
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import androidx.lifecycle.E_2
import androidx.lifecycle.k
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import audio.ImageOid
import audio.MediaWrapper
import audio.Processor
import buffers.ValueBuffer
import camera2.CameraQuirks
import capture.TargetFormats
import codec.Cache
import collection.IndexedSet
import collection.MutableItems
import common.Dispatcher
import common.StringBinder
import concurrent.ResultFuture
import config.Lifecycle
import constraints.Constraint
import constraints.ConstraintAttribute
import constraints.ConstraintSet
import contour.Snapshot
import contour.Tracker
import contour.Vertex
import core.CoreQuirks
import db.SqlQuery
import dbutil.BaseViewItem
import emoji.EditableFactory
import emoji.TextWatcherImpl
import extractor.Message
import extractor.PatTable
import extractor.PesReader
import extractor.ThemeOverridesSerializer
import functions.FoldFunction
import futures.Invoker
import geometry.Point
import imaging.HardwareBitmapPolicy
import imaging.ImageDefaults
import imaging.ImageFlags
import imaging.ImageOptions
import imaging.LegacyDecoder
import indexing.CyclicIndex
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import layout.SessionHelper
import lazy.ItemContentFactory
import lines.Line
import loader.Loader
import logging.Builder
import logs.SettingsHelper
import math.ValueHolder
import media.ByteCursor
import app.compose.Clamps
import media.Diff_Delta
import media.Event
import metadata.TextRenderer
import modifier.ModifierNode
import motion.MetadataRenderer
import node.ComposeUtils
import node.DelegatingNode
import node.LayoutNode
import node.NodeUtils
import node.PositionAwareNode
import node.*
import operation.Ended
import operation.Phase
import operation.Started
import org.xmlpull.v1.XmlPullParserException
import parsing.Bytes
import parsing.Move_Hunk
import readers.Factory
import registry.Registry
import renderers.Renderer
import renderers.RendererListener
import request.CachePolicy
import request.ErrorResult
import request.ImageRequest
import request.RequestException
import request.RequestOptions
import scope.Bundle
import scope.SeekMap
import sizing.Dimensions
import sizing.ImageSize
import sizing.Scale
import smoothing.Smoother
import status.State
import strings.Concat
import structures.ChainNode
import structures.Polygon
import surface.OutputReceiver
import surface.Spec
import surface.SurfaceOut
import text.Cue
import text.Subtitle
import text.VideoRenderer
import timing.ScheduledTask
import vector.NodeList
import video.AudioRenderer
import widgets.ListItem

/** Holds two values whose meaning depends on [kind]. */
class MultiTypeHolder : SeekMap, Invoker, ThemeOverridesSerializer, Phase, SessionHelper, Subtitle {
    /**
     * Set exactly once by each constructor. In this class it is read only by the kind
     * constructor's when and by toString; the other methods rely on the caller having built the
     * right kind.
     */
    @JvmField
    val kind: Int

    /**
     * First slot. Its type depends on the constructor, for example a Spec for kind 11, a
     * WorkDatabase_Impl for kind 0, a Context for kind 5 and an ImageOptions for kind 25.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, typed per constructor in the same way as primary, for example a Registry for
     * kind 11, a PatTable for kind 13 and a Cache for kind 5.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores both slots exactly as given, with no type checks. A wrong type only shows up later,
     * when a method casts the slot it reads.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Only kind is set; both slots keep their initial null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Only the second slot is filled, and primary is explicitly null, so methods that read primary
     * as a non-null type would fail on this holder.
     */
    constructor(secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = null
        this.secondary = secondary
    }

    /**
     * Kind 19: primary keeps the builder's name and secondary the text. toString prints the pair
     * as "<name>: text".
     */
    constructor(builder: Builder, text: String?) {
        this.kind = 19
        this.primary = builder.name()
        this.secondary = text
    }

    /**
     * Like the previous constructor, but the text is formatted with String.format in the default
     * locale. A format string that does not match args throws at construction time, before any
     * slot is set.
     */
    constructor(builder: Builder, text: String, args: Array<Any?>) {
        this.kind = 19
        this.primary = builder.name()
        this.secondary = String.format(text, *args)
    }

    /**
     * Kind 25. adjustOptions reads primary as ImageOptions. The platform-dependent helper in
     * secondary is chosen once here and never re-evaluated.
     */
    constructor(loader: Loader?, options: ImageOptions?) {
        this.kind = 25
        this.primary = options
        val api = Build.VERSION.SDK_INT
        // The global hardware block is checked before the API level, so it wins even on API 26 and
        // 27.
        if (ImageFlags.hardwareBlocked) {
            this.secondary = Dispatcher(false, 3)
        } else if (api == 26 || api == 27) {
            // API 26 and 27 get a LegacyDecoder; every other level gets Dispatcher(true, 3) unless
            // hardware is blocked.
            this.secondary = LegacyDecoder()
        } else {
            this.secondary = Dispatcher(true, 3)
        }
    }

    /**
     * Kind 0: dependentWorkIds casts primary back to WorkDatabase_Impl to run its query.
     */
    constructor(impl: WorkDatabase_Impl?) {
        this.kind = 0
        this.primary = impl
        this.secondary = PipelineHelper(impl, 0)
    }

    /**
     * Builds a kind's helpers from the kind alone. Any kind not listed below, not only one value,
     * falls through to the quirk lookup in else.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                // A byte buffer starting at 512 bytes. secondary writes into this same buffer, so
                // data written through the DataOutputStream can be read back from primary.
                this.primary = ByteArrayOutputStream(512)
                this.secondary = DataOutputStream(this.primary as ByteArrayOutputStream)
            }

            16 -> {
                // Both slots must be assigned before handleEvent runs, because it casts them;
                // calling it first would fail with a null cast.
                this.primary = E_2()
                this.secondary = ResultFuture()
                // The initial IN_PROGRESS state goes through the same path as later states. The
                // future is completed only by an Ended or Started state.
                handleEvent(Phase.IN_PROGRESS)
            }

            17 -> {
                this.primary = ValueBuffer(0)
                this.secondary = ValueBuffer(0)
            }

            21 -> {
                // Initial capacity of 16 layout nodes.
                this.primary = NodeList(arrayOfNulls<LayoutNode>(16))
            }

            27 -> {
                // Mutable backing map. secondary stays null until unmodifiableMap builds its copy.
                this.primary = HashMap<Any?, Any?>()
            }

            else -> {
                // Either slot may end up null, since both casts are nullable and no null check
                // follows.
                this.primary = CoreQuirks.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
                        as ImageCaptureFailedForSpecificCombinationQuirk?
                this.secondary = CoreQuirks.quirks.get(PreviewGreenTintQuirk::class.java) as PreviewGreenTintQuirk?
            }
        }
    }

    /**
     * Kind 1: primary is a camera quirk lookup that may be null, and secondary wraps the given
     * text.
     */
    constructor(text: String?) {
        this.kind = 1
        this.primary = CameraQuirks.quirks.get(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
        this.secondary = StringBinder(text, 0)
    }

    /**
     * Kind 20: primary classifies items by content type, and secondary is the per-type counter
     * reused by removeDuplicates.
     */
    constructor(factory: ItemContentFactory?) {
        this.kind = 20
        this.primary = factory
        this.secondary = IndexedSet()
    }

    /**
     * Kind 5: buildRenderers reads the context from primary and hands the Cache(5) in secondary to
     * the audio and image renderers.
     */
    constructor(context: Context?) {
        this.kind = 5
        this.primary = context
        this.secondary = Cache(5)
    }

    constructor(animation: Animation?) {
        this.kind = 4
        this.primary = animation
        this.secondary = null
    }

    /**
     * Kind 2: attaches a TextWatcherImpl to the field, then installs a process-wide
     * EditableFactory on it.
     */
    constructor(text: EditText) {
        this.kind = 2
        this.primary = text
        val watcher = TextWatcherImpl(text)
        this.secondary = watcher
        text.addTextChangedListener(watcher)
        // Double-checked initialization. The unlocked test skips the lock once the instance
        // exists, and the second test under the lock stops two racing threads from each creating
        // one.
        if (EditableFactory.instance == null) {
            synchronized(EditableFactory.lock) {
                if (EditableFactory.instance == null) {
                    val factory = EditableFactory()
                    try {
                        // The class is looked up by name without initializing it. Any Throwable,
                        // including a missing class, is swallowed and leaves watcherClass unset,
                        // and the factory is still published below.
                        EditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EditableFactory::class.java.getClassLoader()
                        )
                    } catch (unused: Throwable) {
                    }
                    EditableFactory.instance = factory
                }
            }
        }
        // Runs on every construction, so every EditText wrapped this way shares the single factory
        // instance.
        text.setEditableFactory(EditableFactory.instance)
    }

    /**
     * Note the slot order: the registry goes to secondary and the spec to primary, which is what
     * onFailure and onSuccess cast them to.
     */
    constructor(registry: Registry?, spec: Spec?) {
        this.kind = 11
        this.secondary = registry
        this.primary = spec
    }

    /**
     * Kind 13: primary is a 4-byte scratch buffer read bit by bit. consumePsiPacket overwrites it
     * for each program entry.
     */
    constructor(table: PatTable?) {
        this.kind = 13
        this.secondary = table
        this.primary = Bytes(4, ByteArray(4))
    }

    constructor(text: String?, position: Int, item: ListItem?) {
        this.kind = 3
        this.primary = text
        this.secondary = item
    }

    override fun onStart(delta: Diff_Delta?, hunk: Move_Hunk?, message: Message?) {
    }

    /**
     * A cancellation while the spec's targets value is exactly 2 is logged at debug level. Any
     * other failure, or any exception for another targets value, is logged as a warning with the
     * targets spelled out and the exception attached.
     */
    override fun onFailure(e: Throwable) {
        val targets = (this.primary as Spec).targets
        if (targets == 2 && e is CancellationException) {
            SettingsHelper.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
        } else {
            SettingsHelper.warn(
                "DualSurfaceProcessorNode",
                "Downstream node failed to provide Surface. Target: " + TargetFormats.captureModesToString(targets),
                e
            )
        }
    }

    /**
     * Maps the result of the ceiling search to an event index. A result at or beyond the array
     * length, such as 3 for a three-entry array, is reported as -1.
     */
    override fun findIndexForTime(timeUs: Long): Int {
        val times = this.secondary as LongArray
        val index = Event.binarySearchCeil(times, timeUs, false)
        if (index >= times.size) {
            return -1
        }
        return index
    }

    override fun consumePsiPacket(packet: ByteCursor) {
        // Handles an MPEG-TS program association section: the table id must be 0, and the top bit
        // (0x80) of the next byte, the section syntax indicator, must be set. Otherwise the packet
        // is ignored.
        if (packet.readUnsignedByte() != 0) {
            return
        }
        if ((packet.readUnsignedByte() and 128) == 0) {
            return
        }
        // Skips the rest of the 8-byte section header: the remaining section length byte, the
        // transport stream id, the version byte and both section numbers.
        packet.skip(6)
        // Each program entry takes 4 bytes, and integer division drops a shorter remainder; for
        // example, 10 remaining bytes give 2 entries.
        val entries = packet.remaining() / 4
        val table = this.secondary as PatTable
        for (i in 0 until entries) {
            val bits = this.primary as Bytes
            packet.read(bits.data, 0, 4)
            bits.setPosition(0)
            // Entry layout: a 16-bit program number, 3 reserved bits, then a 13-bit PID.
            val programNumber = bits.readBits(16)
            bits.skipBits(3)
            // Program number 0 carries the network PID, not a program map PID, so its 13 bits are
            // skipped and no reader is made.
            if (programNumber == 0) {
                bits.skipBits(13)
            } else {
                val pid = bits.readBits(13)
                // Only PIDs without a reader get one, so a repeated PAT neither replaces a reader
                // nor increments pmtCount twice.
                if (table.readers.get(pid) == null) {
                    table.readers.put(pid, PesReader(Factory(table, pid)))
                    table.pmtCount++
                }
            }
        }
        // PID 0 is where the PAT itself travels in MPEG-TS; its entry is removed after all program
        // entries are processed.
        table.readers.remove(0)
    }

    /**
     * Both bounds are checked through Clamps.checkIndex before the array is read, so valid indices
     * run from 0 up to getSize() - 1.
     */
    override fun getTimeUs(i: Int): Long {
        Clamps.checkIndex(i >= 0)
        val longArray = this.secondary as LongArray
        Clamps.checkIndex(i < longArray.size)
        return longArray[i]
    }

    /**
     * Delegates directly to the FoldFunction held in primary; secondary is not read.
     */
    override fun invokeWith(bundle: Bundle?, value: Any?): Any? {
        return (this.primary as FoldFunction).invoke(bundle, value)
    }

    /**
     * The floor search gives the last event time at or before timeUs, or -1 when timeUs precedes
     * every time. primary is a Cue array indexed in parallel with those times.
     */
    override fun getCues(timeUs: Long): MutableList<Any?> {
        val index = Event.binarySearchFloor(this.secondary as LongArray, timeUs, false)
        if (index != -1) {
            @Suppress("UNCHECKED_CAST")
            val cue = (this.primary as Array<Cue>)[index]
            // The shared Cue.EMPTY marker yields an empty list, as does -1, so callers never
            // receive the marker itself.
            if (cue !== Cue.EMPTY) {
                return Collections.singletonList<Any?>(cue)
            }
        }
        return Collections.emptyList()
    }

    /**
     * Items count as the same when their content types are equal, so any two items of one type
     * match, not only identical items.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        val factory = this.primary as ItemContentFactory
        return factory.getContentType(oldItem) == factory.getContentType(newItem)
    }

    /**
     * The number of event times; getTimeUs accepts indices below this size.
     */
    override fun getSize(): Int {
        return (this.secondary as LongArray).size
    }

    /**
     * Recounts from scratch on each call. The counter set is cleared, then slots are walked in
     * order and every slot after the seventh of a content type is removed. For example, ten slots
     * of type A keep the first seven and drop three.
     */
    override fun removeDuplicates(slots: MutableItems) {
        val counts = this.secondary as IndexedSet
        counts.clear()
        for (slot in slots) {
            val contentType = (this.primary as ItemContentFactory).getContentType(slot)
            val index = counts.indexOf(contentType)
            var count = if (index >= 0) counts.values[index] else 0
            // At most seven slots of one content type are kept for reuse.
            if (count == 7) {
                slots.remove(slot)
                continue
            }
            // The incremented count is stored under its content type, which adds the type on first
            // sight with a count of 1.
            count++
            counts.set(count, contentType)
        }
    }

    /**
     * Marks the task cancelled before cancelling its future (interrupting if running), then clears
     * primary. A second call finds null and only clears primary again.
     */
    fun cancelScheduled() {
        val task = this.primary as ScheduledTask?
        if (task != null) {
            (task.cancelled as AtomicBoolean).set(true)
            (task.future as ScheduledFuture<*>).cancel(true)
        }
        this.primary = null
    }

    /**
     * Renderers are added in a fixed order: audio, image, video, text, metadata. The returned
     * array keeps that order.
     */
    fun buildRenderers(
        handler: Handler?,
        audioListener: RendererListener?,
        imageListener: RendererListener?,
        videoOutput: RendererListener?,
        textOutput: RendererListener?
    ): Array<Renderer?> {
        val arrayList = ArrayList<Any?>()
        val cache = this.secondary as Cache
        val context = this.primary as Context
        arrayList.add(AudioRenderer(context, cache, handler, audioListener))
        val lifecycle = Lifecycle(context)
        // A fresh Lifecycle gets an empty processor chain when it has none, so the MediaWrapper is
        // built over a non-null chain.
        if (lifecycle.processorChain as Constant? == null) {
            val processors = arrayOfNulls<Processor>(0)
            lifecycle.processorChain = Constant(processors)
        }
        val wrapper = MediaWrapper(lifecycle)
        arrayList.add(ImageOid(context, cache, handler, imageListener, wrapper))
        // handler is passed as is to the audio and image renderers, but this !! throws
        // NullPointerException if it is null, after those two are already built.
        val looper = handler!!.getLooper()
        arrayList.add(VideoRenderer(videoOutput, looper))
        val secondLooper = handler.getLooper()
        arrayList.add(TextRenderer(textOutput, secondLooper))
        arrayList.add(MetadataRenderer())
        // A zero-length array makes toArray allocate a correctly sized Renderer array.
        return arrayList.toArray(arrayOfNulls<Renderer>(0))
    }

    /**
     * Lists the work_spec_id of every dependency row whose prerequisite_id equals the argument.
     */
    fun dependentWorkIds(prerequisiteId: String?): ArrayList<String?> {
        val query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        // A null id binds SQL NULL. In SQL, "= NULL" is never true, so a null id returns an empty
        // list.
        if (prerequisiteId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, prerequisiteId)
        }
        val database: WorkDatabase = this.primary as WorkDatabase_Impl
        database.b()
        val cursor = BaseViewItem.query(database, query, false)
        // The finally block closes the cursor and releases the query even when reading a row
        // throws.
        try {
            val arrayList = ArrayList<String?>(cursor.getCount())
            while (cursor.moveToNext()) {
                // Column 0 is work_spec_id; NULL values are kept as null entries, not skipped.
                arrayList.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return arrayList
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Reports the tracker's minimum vertex count, not a count of points.
     */
    val pointCount: Int
        get() = (this.primary as Tracker).minVertices

    /**
     * Copies primary into an unmodifiable map on first read and caches the copy in secondary.
     * Later changes to primary are not reflected. The getter is synchronized, so concurrent first
     * reads build only one copy.
     */
    @get:Synchronized
    val unmodifiableMap: MutableMap<*, *>?
        get() {
            if (this.secondary as MutableMap<*, *>? == null) {
                this.secondary = Collections.unmodifiableMap(HashMap(this.primary as HashMap<Any?, Any?>))
            }
            return this.secondary as MutableMap<*, *>?
        }

    /**
     * Every state is forwarded to primary first. An Ended state then completes the future with
     * itself, a Started state fails it with its cause, and other states leave it untouched.
     */
    fun handleEvent(state: State) {
        (this.primary as E_2).k(state)
        val ended = state is Ended
        val future = this.secondary as ResultFuture
        if (ended) {
            future.set(state as Ended)
        } else if (state is Started) {
            future.setException(state.cause)
        }
    }

    /**
     * Turns an image request and a resolved size into RequestOptions. Color space and disk cache
     * key are always passed as null.
     */
    fun buildOptions(request: ImageRequest, size: ImageSize): RequestOptions {
        request.transformations!!
        val hardware = Bitmap.Config.HARDWARE
        var config = request.bitmapConfig
        // A HARDWARE config falls back to ARGB_8888 when the request disallows hardware or the
        // size policy rejects it. For example, HARDWARE with allowHardware false becomes
        // ARGB_8888; any other config is kept.
        if (config == hardware && (config == hardware && !request.allowHardware ||
                    !(this.secondary as HardwareBitmapPolicy).allowHardware(size))
        ) {
            config = Bitmap.Config.ARGB_8888
        }
        val width = size.width
        val undefined = Dimensions.UNDEFINED
        // The request's scale applies only when both width and height are defined. If either
        // equals UNDEFINED, FIT is used.
        val scale = if (!width.equals(undefined) && !size.height.equals(undefined)) request.scale else Scale.FIT
        val allowRgb565: Boolean
        // RGB 565 is allowed only when the request asks for it and the chosen config is not
        // ALPHA_8.
        if (request.allowRgb565) {
            request.transformations!!
            allowRgb565 = config != Bitmap.Config.ALPHA_8
        } else {
            allowRgb565 = false
        }
        val allowInexactSize = ImageDefaults.allowInexactSize(request)
        return RequestOptions(
            request.context, config, null, size, scale, allowInexactSize, allowRgb565, request.premultiplied,
            null, request.headers, request.tags, request.parameters, request.memoryCachePolicy,
            request.diskCachePolicy, request.networkCachePolicy
        )
    }

    /** Reads the constraint set whose id is given on the current tag and stores it under that id. */
    fun loadConstraintSet(context: Context, parser: XmlResourceParser) {
        // Starts with an empty ConstraintSet that collects every constraint read before the
        // closing constraintSet tag.
        val constraintSet = ConstraintSet()
        val attributeCount = parser.getAttributeCount()
        // Only the first attribute named id is processed. The break at the end of the loop body
        // stops the scan after that set is stored.
        var i = 0
        while (i < attributeCount) {
            val attributeName = parser.getAttributeName(i)
            val attributeValue = parser.getAttributeValue(i)
            if (attributeName == null || attributeValue == null || "id" != attributeName) {
                i++
                continue
            }
            var identifier: Int
            // A value such as "@+id/name" is resolved through the text after '/'. getIdentifier
            // returns 0 for an unknown name, and 0 is kept, not treated as -1.
            if (attributeValue.contains("/")) {
                val name = attributeValue.substring(attributeValue.indexOf('/') + 1)
                identifier = context.getResources().getIdentifier(name, "id", context.getPackageName())
            } else {
                identifier = -1
            }
            // A value without '/' is parsed as a number after dropping its first character; for
            // example, "@123" gives 123. A non-number throws NumberFormatException, which the
            // catches below do not cover. A single-character value only logs and keeps -1.
            if (identifier == -1) {
                if (attributeValue.length > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1))
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id")
                }
            }
            try {
                // Walks parser events from the current position until END_DOCUMENT (1) or the
                // constraintSet end tag. The XmlPullParser codes are START_DOCUMENT 0, START_TAG 2
                // and END_TAG 3.
                var eventType = parser.getEventType()
                var constraint: Constraint? = null
                events@ while (eventType != 1) {
                    if (eventType != 0) {
                        if (eventType != 2) {
                            if (eventType == 3) {
                                // End tags are matched case-insensitively through lowercase, while
                                // start tags below are matched exactly.
                                val closing = when (parser.getName().lowercase(Locale.ROOT)) {
                                    "guideline" -> 3
                                    "constraint" -> 1
                                    "constraintoverride" -> 2
                                    "constraintset" -> 0
                                    else -> -1
                                }
                                // Closing the constraintSet tag ends the scan; anything after it
                                // is not read.
                                if (closing == 0) {
                                    break@events
                                }
                                if (closing == 1 || closing == 2 || closing == 3) {
                                    // Closing a constraint, override or guideline files it under
                                    // its view id and clears the current constraint. The !!
                                    // requires a matching start tag to have created one.
                                    constraintSet.constraints.put(constraint!!.viewId, constraint)
                                    constraint = null
                                }
                            }
                        } else {
                            val tag = when (parser.getName()) {
                                "Layout" -> 6
                                "Motion" -> 7
                                "ConstraintOverride" -> 1
                                "PropertySet" -> 4
                                "Transform" -> 5
                                "Guideline" -> 2
                                "CustomMethod" -> 9
                                "Barrier" -> 3
                                "CustomAttribute" -> 8
                                "Constraint" -> 0
                                else -> -1
                            }
                            when (tag) {
                                // Constraint and ConstraintOverride differ only in the final flag
                                // passed to fromAttributes.
                                0 -> constraint = ConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                1 -> constraint = ConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), true)
                                // Guideline and Barrier are parsed as ordinary constraints, then
                                // marked afterwards: isGuideline for a guideline, helperType 1 for
                                // a barrier.
                                2 -> {
                                    constraint = ConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                    constraint!!.layout.isGuideline = true
                                }

                                3 -> {
                                    constraint = ConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                    constraint!!.layout.helperType = 1
                                }

                                4 -> {
                                    // Child tags fill parts of the open constraint. Without one
                                    // they throw a RuntimeException that names the parser line.
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.getLineNumber()
                                        )
                                    }
                                    constraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }

                                5 -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.getLineNumber()
                                        )
                                    }
                                    constraint.transform.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }

                                6 -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.getLineNumber()
                                        )
                                    }
                                    constraint.layout.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }

                                7 -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.getLineNumber()
                                        )
                                    }
                                    constraint.motion.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                }

                                // CustomAttribute and CustomMethod both go into the constraint's
                                // customAttributes through ConstraintAttribute.parse, which reads
                                // from the parser itself.
                                8, 9 -> {
                                    if (constraint == null) {
                                        throw RuntimeException(
                                            "XML parser error must be within a Constraint " + parser.getLineNumber()
                                        )
                                    }
                                    ConstraintAttribute.parse(context, parser, constraint.customAttributes)
                                }

                                else -> {
                                }
                            }
                        }
                    } else {
                        parser.getName()
                    }
                    eventType = parser.next()
                }
            } catch (e: XmlPullParserException) {
                // Parse and I/O errors are only printed, so whatever was read before the failure
                // is still stored below.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Stored under the resolved id, which is -1 after a failed one-character id and 0
            // after an unknown resource name.
            @Suppress("UNCHECKED_CAST")
            (this.secondary as SparseArray<Any?>).put(identifier, constraintSet)
            break
        }
    }

    /**
     * Approximates the outline given by [points] with a polygon written into [polygon],
     * then optionally moves its vertices to better fitting neighbours.
     */
    fun approximate(points: List<*>, polygon: Polygon): Boolean {
        // The chain, vertex pool, snapshot list and best snapshot are all reset first, so nothing
        // from an earlier call carries over.
        val tracker = this.primary as Tracker
        val chain = tracker.chain
        chain.clear()
        val pool = tracker.vertexPool
        pool.count = 0
        val snapshots = tracker.snapshots
        snapshots.size = 0
        tracker.best = null
        val found: Boolean = run search@{
            // Fewer than three points cannot form a polygon, so the method returns false without
            // touching polygon.
            if (points.size < 3) {
                return@search false
            }
            val first = points[0] as Point
            var farthest = -1
            // Finds the point farthest from points[0] by squared distance. Ties keep the earlier
            // index, since only a strictly larger value replaces it. For example, points (0,0),
            // (3,4), (6,0) give 25 and 36, so farthest is 2.
            var maxDistance = -Double.MAX_VALUE
            for (i in 1 until points.size) {
                val point = points[i] as Point
                val dx = (point.x - first.x).toDouble()
                val dy = (point.y - first.y).toDouble()
                val distance = dy * dy + dx * dx
                if (distance > maxDistance) {
                    maxDistance = distance
                    farthest = i
                }
            }
            val built: Boolean = run build@{
                // On a closed outline, both arcs between point 0 and the farthest point must span
                // at most round(chord × 4.141592653589793) points. For example, a chord of 10
                // allows up to 41 points per arc; otherwise the build fails.
                if (tracker.closed) {
                    val start = points[0] as Point
                    val end = points[farthest] as Point
                    val dx = (end.x - start.x).toDouble()
                    val dy = (end.y - start.y).toDouble()
                    val limit = (Math.sqrt(dy * dy + dx * dx) * 4.141592653589793 + 0.5).toInt()
                    val forward = CyclicIndex.distance(0, farthest, points.size)
                    val backward = CyclicIndex.distance(farthest, 0, points.size)
                    if (forward > limit || backward > limit) {
                        return@build false
                    }
                }
                val fitter = tracker.fitter
                val forwardFit = tracker.forwardFit
                // Fits the arc from 0 to farthest and the arc back from farthest to 0. Each fit
                // fills in an error and a point index.
                fitter.fit(points, 0, farthest, forwardFit)
                val backwardFit = tracker.backwardFit
                fitter.fit(points, farthest, 0, backwardFit)
                val forwardError = forwardFit.error
                val backwardError = backwardFit.error
                // The first branch is taken whenever forwardError is not strictly smaller than
                // backwardError, including ties and NaN. Only a strictly smaller forward error
                // selects the second branch.
                if (forwardError > backwardError || !(forwardError < backwardError)) {
                    tracker.addVertex(forwardFit.index)
                    tracker.addVertex(farthest)
                } else {
                    tracker.addVertex(farthest)
                    tracker.addVertex(backwardFit.index)
                }
                // The third vertex is the point with the largest sum of Manhattan distances to the
                // first two chain vertices; ties keep the earlier index.
                val head = chain.head as ChainNode
                val firstIndex = (head.value as Vertex).index
                val secondIndex = (head.next.value as Vertex).index
                val start = points[firstIndex] as Point
                val end = points[secondIndex] as Point
                var third = -1
                var maxSum = -Double.MAX_VALUE
                for (i in 0 until points.size) {
                    val point = points[i] as Point
                    val dxStart = point.x - start.x
                    val dyStart = point.y - start.y
                    val absStart = Math.abs(dxStart.toDouble())
                    val distanceStart = Math.abs(dyStart.toDouble()) + absStart
                    val dxEnd = (point.x - end.x).toDouble()
                    val dyEnd = (point.y - end.y).toDouble()
                    val absEnd = Math.abs(dxEnd)
                    val sum = Math.abs(dyEnd) + absEnd + distanceStart
                    if (sum > maxSum) {
                        third = i
                        maxSum = sum
                    }
                }
                tracker.addVertex(third)
                val firstNode = chain.head as ChainNode
                val v1 = firstNode.value as Vertex
                val secondNode = firstNode.next
                val v2 = secondNode.value as Vertex
                val v3 = secondNode.next.value as Vertex
                // Keep the three vertices in the order they appear along the outline.
                if (CyclicIndex.distance(v1.index, v2.index, points.size) >
                    CyclicIndex.distance(v1.index, v3.index, points.size)
                ) {
                    // For example, with 10 points and vertices 0, 7, 3, the forward distance to 7
                    // exceeds the distance to 3, so the chain is rebuilt as 0, 3, 7.
                    chain.clear()
                    chain.add(v1)
                    chain.add(v3)
                    chain.add(v2)
                }
                val nodes = tracker.chain
                // Each vertex stores the error of its segment to the next vertex, and the last
                // vertex wraps to the head. On a closed outline, an invalid vertex stops the
                // build.
                var current = nodes.head as ChainNode?
                while (current != null) {
                    if (tracker.closed && !tracker.isValid(points, current)) {
                        return@build false
                    }
                    val following = current.next
                    val error = if (following == null) {
                        tracker.segmentError(
                            points,
                            (current.value as Vertex).index,
                            ((nodes.head as ChainNode).value as Vertex).index
                        )
                    } else {
                        tracker.segmentError(points, (current.value as Vertex).index, (following.value as Vertex).index)
                    }
                    (current.value as Vertex).error = error
                    current = following
                }
                current = nodes.head as ChainNode?
                while (current != null) {
                    // Splitting a vertex is allowed only while the chain has fewer than
                    // minVertices vertices.
                    var allowSplit = true
                    if (nodes.count >= tracker.minVertices) {
                        allowSplit = false
                    }
                    tracker.evaluateSplit(points, current, allowSplit)
                    current = current.next
                }
                true
            }
            if (!built) {
                return@search false
            }
            // The starting triangle becomes the first snapshot. Each successful split or removal
            // below records one more.
            tracker.recordSnapshot()
            val maxVertices = tracker.maxVertices
            // The split limit is maxVertices plus the budget's extra allowance. A result of zero
            // or less falls back to the number of points.
            var limit = tracker.budget.extra(maxVertices) + maxVertices
            if (limit <= 0) {
                limit = points.size
            }
            @Suppress("UNCHECKED_CAST")
            var spare = chain.pool as ArrayDeque<Any?>
            // Split the vertex whose segment gains most until the limit is reached.
            while (true) {
                val count = chain.count
                @Suppress("UNCHECKED_CAST")
                spare = chain.pool as ArrayDeque<Any?>
                if (count >= limit) {
                    break
                }
                // On a closed outline only positive scores beat the starting 0, so an all-zero
                // chain stops splitting. On an open outline, any splittable vertex can win.
                var bestScore = if (tracker.closed) 0.0 else -Double.MAX_VALUE
                var node = chain.head as ChainNode?
                var target: ChainNode? = null
                while (node != null) {
                    val vertex = node.value as Vertex
                    if (!vertex.splittable) {
                        node = node.next
                        continue
                    }
                    // The score is |2·error − leftError − rightError|; for example, error 5, left
                    // 2 and right 1 give 7.
                    var score = vertex.error * 2.0 - vertex.leftError - vertex.rightError
                    if (score < 0.0) {
                        score = -score
                    }
                    if (score > bestScore) {
                        target = node
                        bestScore = score
                    }
                    node = node.next
                }
                if (target == null) {
                    break
                }
                val split = target.value as Vertex
                // The split vertex keeps its left half's error. The new vertex placed right after
                // it sits at splitIndex and takes the right half's error.
                split.error = split.leftError
                // Pooled vertices may carry values from earlier use, so every field is reset
                // before the real values are set.
                val added = pool.obtain() as Vertex
                added.index = -1
                added.error = -1.0
                added.splitIndex = -1
                added.rightError = -1.0
                added.leftError = -1.0
                added.splittable = true
                val source = target.value as Vertex
                added.index = source.splitIndex
                added.error = source.rightError
                val inserted: ChainNode
                // Nodes come from the chain's spare deque when available; the removal loop below
                // refills that deque.
                if (spare.isEmpty()) {
                    inserted = ChainNode()
                } else {
                    inserted = spare.pop() as ChainNode
                }
                inserted.value = added
                inserted.previous = target
                val after = target.next
                inserted.next = after
                if (after != null) {
                    after.previous = inserted
                } else {
                    chain.tail = inserted
                }
                target.next = inserted
                chain.count++
                if (tracker.closed && !tracker.isValid(points, target)) {
                    // An invalid closed geometry stops splitting right after insertion, without
                    // recording a snapshot for it.
                    break
                }
                // Both halves of the split are re-evaluated, and further splits are allowed only
                // below minVertices.
                tracker.evaluateSplit(points, inserted, chain.count < tracker.minVertices)
                tracker.evaluateSplit(points, target, chain.count < tracker.minVertices)
                tracker.recordSnapshot()
            }
            // Remove the vertex whose removal costs least until three are left.
            while (true) {
                val count = chain.count
                val removal = tracker.removal
                var candidate: ChainNode?
                if (count <= 3) {
                    candidate = null
                } else {
                    var node = chain.head as ChainNode?
                    candidate = null
                    var bestGain = -Double.MAX_VALUE
                    while (node != null) {
                        // Neighbours wrap: the head's previous is the tail and the tail's next is
                        // the head, treating the chain as a ring.
                        var previous = node.previous
                        if (previous == null) {
                            previous = tracker.chain.tail as ChainNode
                        }
                        var next = node.next
                        if (next == null) {
                            next = chain.head as ChainNode
                        }
                        val previousVertex = previous.value as Vertex
                        // Gain compares the mean error of the two segments meeting at this node
                        // plus a penalty against the error of the single segment that would
                        // replace them. The best joined error is kept in removal.
                        val merged = (previousVertex.error + (node.value as Vertex).error) / 2.0 + tracker.penalty
                        val joined = tracker.segmentError(points, previousVertex.index, (next.value as Vertex).index)
                        val gain = merged - joined
                        if (gain > bestGain) {
                            removal.value = joined
                            candidate = node
                            bestGain = gain
                        }
                        node = node.next
                    }
                    // Throws if no node's gain beat the starting -Double.MAX_VALUE, for example
                    // when every gain is NaN.
                    Objects.requireNonNull(candidate)
                }
                if (candidate == null) {
                    break
                }
                // The previous vertex, or the tail when the head is removed, takes on the joined
                // segment's error.
                val cost = removal.value
                val previous = candidate.previous
                ((if (previous == null) tracker.chain.tail as ChainNode else previous).value as Vertex).error = cost
                // Unlinks the candidate and updates the tail or the head when it sits at an end.
                val next = candidate.next
                if (next == null) {
                    chain.tail = previous
                } else {
                    next.previous = previous
                }
                val before = candidate.previous
                if (before == null) {
                    chain.head = next
                } else {
                    before.next = next
                }
                chain.count--
                candidate.next = null
                // The node is cleared and returned to the spare deque for reuse.
                candidate.previous = null
                candidate.value = null
                spare.add(candidate)
                tracker.recordSnapshot()
            }
            var lowest = Double.MAX_VALUE
            var vertexCount = -1
            var i = 0
            // Picks the lowest-cost snapshot among the first maxVertices - 2. vertexCount assumes
            // snapshot i holds i + 3 vertices, which holds for snapshots recorded by consecutive
            // splits starting from the triangle.
            while (i < Math.min(tracker.maxVertices - 2, snapshots.size)) {
                if ((snapshots.get(i) as Snapshot).cost < lowest) {
                    tracker.best = snapshots.get(i) as Snapshot
                    lowest = tracker.best.cost
                    vertexCount = i + 3
                }
                i++
            }
            // The best snapshot is accepted only if it has at least minVertices vertices and every
            // edge's error stays below the square of the length-scaled tolerance. For example, a
            // scaled tolerance of 2 allows errors below 4.
            if (vertexCount >= tracker.minVertices && tracker.best != null) {
                // previous starts at the last vertex, so the first edge checked closes the
                // polygon, from the last vertex back to vertex 0.
                var previous = vertexCount - 1
                var index = 0
                while (index < vertexCount) {
                    val distance = (points[tracker.best.indices.get(index)] as Point)
                        .distanceTo(points[tracker.best.indices.get(previous)] as Point)
                    val allowed = tracker.tolerance.scale(distance)
                    val errors = tracker.best.errors
                    if (index >= 0 && index < errors.size) {
                        if ((errors.values as DoubleArray)[index] >= allowed * allowed) {
                            tracker.best = null
                            return@search false
                        }
                        previous = index++
                        continue
                    }
                    // Reached only when index falls outside the snapshot's error array.
                    throw IndexOutOfBoundsException(Concat.join(index, errors.size, "index = ", "  size = "))
                }
                return@search true
            }
            false
        }
        if (!found) {
            return false
        }
        // The polygon receives a copy of the chosen snapshot's point indices before any smoothing.
        val best = tracker.best ?: return false
        polygon.copyFrom(best.indices)
        val smoother = this.secondary as Smoother?
        if (smoother != null) {
            val size = polygon.size
            var smoothed = false
            if (size >= 3) {
                // The search radius is points/12, clamped to 3..6. For example, 24 points give 3,
                // 50 give 4 and 120 give 6.
                smoother.radius = Math.min(6, Math.max(points.size / 12, 3))
                val end: Int
                val start: Int
                // A closed smoother may move every vertex, while an open one keeps the first and
                // last vertices fixed.
                if (smoother.closed) {
                    end = polygon.size
                    start = 0
                } else {
                    end = polygon.size - 1
                    start = 1
                }
                var moved = true
                var pass = 0
                // Passes repeat until one moves no vertex or the configured number of iterations
                // is reached.
                while (pass < smoother.iterations && moved) {
                    moved = false
                    var i = start
                    while (i < end) {
                        val count = polygon.size
                        var before = i - 1
                        if (before < 0) {
                            before += count
                        }
                        val following = i + 1
                        val after = following % count
                        val previousIndex = polygon.get(before)
                        val index = polygon.get(i)
                        val nextIndex = polygon.get(after)
                        val base = CyclicIndex.wrap(index, 0, points.size)
                        val left = smoother.leftLine as Line
                        smoother.fitLine(previousIndex, base, left, points)
                        val right = smoother.rightLine as Line
                        smoother.fitLine(base, nextIndex, right, points)
                        val leftCost = Smoother.lineError(previousIndex, base, left, points)
                        var bestCost = Smoother.lineError(base, nextIndex, right, points) + leftCost
                        // Tries shifts from -radius to +radius, skipping 0, and keeps the one
                        // whose two refitted lines have the lowest combined error. If a negative
                        // shift has already improved on the base by the time 0 is reached,
                        // positive shifts are not tried.
                        var shift = -smoother.radius
                        var bestShift = 0
                        while (shift <= smoother.radius) {
                            if (shift == 0) {
                                if (bestShift != 0) {
                                    break
                                }
                            } else {
                                val shifted = CyclicIndex.wrap(index, shift, points.size)
                                val shiftedLeft = smoother.leftLine as Line
                                smoother.fitLine(previousIndex, shifted, shiftedLeft, points)
                                val shiftedRight = smoother.rightLine as Line
                                smoother.fitLine(shifted, nextIndex, shiftedRight, points)
                                val shiftedLeftCost = Smoother.lineError(previousIndex, shifted, shiftedLeft, points)
                                val cost = Smoother.lineError(shifted, nextIndex, shiftedRight, points) + shiftedLeftCost
                                if (cost < bestCost) {
                                    bestShift = shift
                                    bestCost = cost
                                }
                            }
                            shift++
                        }
                        // A vertex moves only when the best shift gives a different index, and a
                        // move makes another pass happen.
                        val moveTo = CyclicIndex.wrap(index, bestShift, points.size)
                        if (moveTo != polygon.get(i)) {
                            polygon.indices[i] = moveTo
                            moved = true
                        }
                        i = following
                    }
                    pass++
                }
                smoothed = true
            }
            // With a smoother set but fewer than three polygon vertices, the call returns false
            // even though the polygon was already copied.
            if (!smoothed) {
                return false
            }
        }
        return true
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 19 has its own text. For example, primary "net" and secondary "timeout"
            // print as "<net>: timeout".
            19 -> "<" + (primary as String?) + ">: " + (secondary as String?)
            else -> super.toString()
        }
    }

    /**
     * Passes a successful surface output to the registry's receiver; primary is not read.
     */
    override fun onSuccess(result: Any?) {
        val output = result as SurfaceOut
        ((this.secondary as Registry).receiver as OutputReceiver).accept(output)
    }

    /** Stores the larger and smaller eigenvalue of the symmetric matrix [[a, b], [b, c]]. */
    fun computeEigenvalues(a: Double, b: Double, c: Double) {
        // Computes mean ± sqrt(b² + ((a − c)/2)²). For example, a = 3, b = 1, c = 3 give 4 and 2.
        val mean = (a + c) * 0.5
        val halfDifference = (a - c) * 0.5
        val sqrt = Math.sqrt(b * b + halfDifference * halfDifference)
        (this.primary as ValueHolder).value = mean + sqrt
        (this.secondary as ValueHolder).value = mean - sqrt
    }

    /**
     * Returns options itself unless the config or the network policy has to change; in that case
     * it returns a copy with only those two fields replaced.
     */
    fun adjustOptions(options: RequestOptions): RequestOptions {
        var config = options.config
        var networkPolicy = options.networkCachePolicy
        val hardware = Bitmap.Config.HARDWARE
        var changed = false
        var copy = true
        // HARDWARE falls back to ARGB_8888 when the policy forbids hardware bitmaps in the
        // background.
        if (config == hardware && !(this.secondary as HardwareBitmapPolicy).allowHardwareInBackground()) {
            config = Bitmap.Config.ARGB_8888
            changed = true
        }
        if (options.networkCachePolicy.readEnabled) {
            val callbacks = this.primary as ImageOptions
            // register and the isOnline read run under the callbacks' lock, so both happen as one
            // step.
            val online = synchronized(callbacks) {
                callbacks.register()
                callbacks.isOnline
            }
            if (!online) {
                networkPolicy = CachePolicy.DISABLED
            } else {
                // When online, a copy is made only if the config changed. Offline with network
                // reads enabled always copies, with the network policy DISABLED.
                copy = changed
            }
        } else {
            copy = changed
        }
        if (copy) {
            return RequestOptions(
                options.context, config, options.colorSpace, options.size, options.scale,
                options.allowInexactSize, options.allowRgb565, options.premultiplied, options.diskCacheKey,
                options.headers, options.tags, options.parameters, options.memoryCachePolicy,
                options.diskCachePolicy, networkPolicy
            )
        }
        return options
    }

    companion object {
        @JvmStatic
        internal fun propagateUpdate(node: LayoutNode) {
            if (node.layoutDelegate.layoutState == ComposeUtils.Idle && !node.isMeasurePending() &&
                !node.isLayoutPending() && !node.isDeactivated && node.isPlaced()
            ) {
                // The head's aggregate mask shows whether any modifier in the chain has bit 256,
                // so the whole walk is skipped otherwise. The !! requires a non-null head.
                var current = node.nodes.head as ModifierNode?
                if ((current!!.aggregateChildKinds and 256) != 0) {
                    while (current != null) {
                        if ((current.kinds and 256) != 0) {
                            var pending: ModifierNode? = current
                            var stack: NodeList? = null
                            while (pending != null) {
                                if (pending is PositionAwareNode) {
                                    pending.onPositioned(NodeUtils.requireCoordinator(pending, 256))
                                } else if ((pending.kinds and 256) != 0 && pending is DelegatingNode) {
                                    // Walks delegates depth-first. A single match is followed in
                                    // place. Further matches go onto a stack created on demand,
                                    // and the pending node is pushed too so it is not lost.
                                    var delegate: ModifierNode? = pending.delegate
                                    var matches = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 256) != 0) {
                                            matches++
                                            if (matches == 1) {
                                                pending = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeList(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (pending != null) {
                                                    stack.add(pending)
                                                    pending = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one matching delegate, the loop continues on it
                                    // without popping.
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                // The next node comes from the stack, and the walk of this
                                // modifier ends once pop yields null.
                                pending = NodeUtils.pop(stack)
                            }
                        }
                        // Stops once no modifier further down the chain has bit 256.
                        if ((current.aggregateChildKinds and 256) == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            // Cleared for every visited node, whether or not anything was dispatched.
            node.needsOnPositionedDispatch = false
            val children = node.getChildren()
            val content = children.content
            val size = children.size
            for (i in 0 until size) {
                propagateUpdate(content[i] as LayoutNode)
            }
        }

        @JvmStatic
        fun createErrorResult(request: ImageRequest, e: Throwable?): ErrorResult {
            // For a RequestException, the fallback drawable is preferred and the error drawable
            // used when it is null. Other errors use the error drawable directly. Either way the
            // drawable may be null.
            val drawable: Drawable?
            if (e is RequestException) {
                val defaults = request.defaults
                drawable = defaults.fallbackDrawable ?: defaults.errorDrawable
            } else {
                drawable = request.defaults.errorDrawable
            }
            return ErrorResult(drawable, request, e)
        }
    }
}
