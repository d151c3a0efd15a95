package lambdas

// R8-merged lambda classes that app/settings/ui2/CameraPreviewTask.java builds by kind: IndexedFactory,
// a factory of BoofCV/ddogleg work storage (its kind says which), and AnalyzerAdapter, which hands
// the camera's frames on to an analyzer.

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

class IndexedFactory(@JvmField val kind: Int)

class AnalyzerAdapter(@JvmField val analyzer: ImageAnalysis.Analyzer, @JvmField val kind: Int) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) = analyzer.analyze(image)
}
