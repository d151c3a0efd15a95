package g7

// Guava's ListenableFuture (the class CameraX's futures implement); the tree uses it bare.
typealias a_2 = com.google.common.util.concurrent.ListenableFuture<*>
