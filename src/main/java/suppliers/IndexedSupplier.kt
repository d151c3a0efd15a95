package suppliers

// suppliers: an R8-merged factory lambda of BoofCV/ddogleg work storage (which storage it makes is its
// kind), as app/settings/ui2/CameraPreviewTask.java hands it to a workspace.Workspace.

class IndexedSupplier(@JvmField val kind: Int)
