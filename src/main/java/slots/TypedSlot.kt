package slots

// slots: an R8-merged holder of one value (its kind says what for), as
// app/settings/ui2/CameraPreviewTask.java fills it with the image type of the fixed threshold.

class TypedSlot(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var payload: Any? = null
}
