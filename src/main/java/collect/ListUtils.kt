package collect

// collect: the list copy that app/settings/ui2/CameraPreviewTask.java takes of the polygon detector's
// output (kotlin.collections.toList).

object ListUtils {
    @JvmStatic fun copyOf(items: Collection<Any?>): List<Any?> = ArrayList(items)
}
