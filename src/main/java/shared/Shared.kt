package shared

// shared: R8 helpers as app/settings/ui2/CameraPreviewTask.java calls them. KindHelper.toIndex maps an
// enum kept as ordinal + 1 (R8's unboxed enums) to its ordinal; Wrapper = BoofCV's
// DetectPolygonBinaryGrayRefine (the polygon detector, engine.Engine, with its timer).

object KindHelper {
    @JvmStatic fun toIndex(kind: Int): Int = kind - 1
}

class Wrapper(@JvmField val engine: Any, @JvmField val clock: Any)
