package Y

// Y = androidx.camera.view (not served; stubs/androidx/camera/view stands in): the preview view and its modes.

/** j_2 = PreviewView. */
typealias j_2 = androidx.camera.view.PreviewView

/** h_2 = PreviewView.ScaleType. */
typealias h_2 = androidx.camera.view.PreviewView.ScaleType

/** g_2 = PreviewView.ImplementationMode. */
typealias g_2 = androidx.camera.view.PreviewView.ImplementationMode
