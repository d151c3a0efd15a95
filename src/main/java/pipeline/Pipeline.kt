package pipeline

// pipeline: the parts of BoofCV's QR position-pattern search (QrCodePositionPatternDetector and its
// graph) as app/settings/ui2/CameraPreviewTask.java fills them. Api = the square detector's use
// (task timer, the polygon detector in its wrapper, output snapshot, the sample buffers of the
// appearance check); PipelineCfg = the position-pattern storage (pool, found and rejected patterns,
// polygons, quads, queue, the stage flags and two slots); Clock = a moving-average timer, Counter = a
// counter, Slot = a numbered slot, StageFlags = whether the pipeline is assembled.

import factories.Factory
import factories.FactoryQueue
import geometry.DoubleList
import geometry.GrowList
import polygons.PolygonList
import quads.QuadList
import shared.Wrapper
import tasks.SyncTask

class Clock(@JvmField val kind: Int) {
    @JvmField var averageMs: Double = 0.0
}

class Counter(@JvmField var count: Int, @JvmField val flags: Byte)

class Slot(@JvmField val index: Int) {
    @JvmField var value: Any? = null
}

class StageFlags(@JvmField val kind: Int) {
    @JvmField var active: Boolean = false
}

class Api {
    @JvmField var task: SyncTask? = null
    @JvmField var wrapper: Wrapper? = null
    @JvmField var output1: List<Any?>? = null
    @JvmField var millisecondValues: Factory? = null
    @JvmField var colorValues: GrowList? = null
    @JvmField var colorToValue: DoubleList? = null
    @JvmField var floatsToGauge: FloatArray? = null
    @JvmField var intValues1: IntArray? = null
    @JvmField var intValues2: IntArray? = null
}

class PipelineCfg(@JvmField val kind: Int) {
    @JvmField var pool: Factory? = null
    @JvmField var found: MutableList<Any?>? = null
    @JvmField var rejected: MutableList<Any?>? = null
    @JvmField var counter: Counter? = null
    @JvmField var polygons: PolygonList? = null
    @JvmField var quads: QuadList? = null
    @JvmField var queue: FactoryQueue? = null
    @JvmField var stage: StageFlags? = null
    @JvmField var secondSlot: Slot? = null
    @JvmField var firstSlot: Slot? = null
}
