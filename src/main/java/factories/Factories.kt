package factories

// factories: ddogleg's DogArray work storage (made by one factory, optionally reset by a second) and
// its queue, as app/settings/ui2/CameraPreviewTask.java hands them to the detector.

class Factory @JvmOverloads constructor(@JvmField val create: Any, @JvmField val reset: Any? = null)

class FactoryQueue : java.util.ArrayDeque<Any?>()
