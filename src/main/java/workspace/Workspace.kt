package workspace

// workspace: ddogleg's DogArray work storage under the name that app/settings/ui2/CameraPreviewTask.java
// gives it, made by the factory it is given (an R8-merged factory lambda: lambdas.IndexedFactory or
// suppliers.IndexedSupplier).

class Workspace(@JvmField val factory: Any)
