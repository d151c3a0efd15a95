// Stand-in for androidx.camera:camera-core's use-case builders (Preview.Builder, ImageAnalysis.Builder;
// an AndroidX AAR that is not served), as app/settings/ui2/CameraPreviewTask.java calls them: the
// builder of the given kind with its mutable options.
package setup

import cameraconfig.ConfigOptions

class Builder(@JvmField val kind: Int) {
    @JvmField val config: ConfigOptions = ConfigOptions.create()
}
