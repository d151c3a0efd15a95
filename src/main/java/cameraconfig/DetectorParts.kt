package cameraconfig

// DetectorParts: BoofCV's QR code detector (boofcv.abst.fiducial.QrCodePreciseDetector) as
// app/settings/ui2/CameraPreviewTask.java assembles it from its parts, the way
// FactoryFiducial.qrcode(ConfigQrCode, GrayU8) does: the thresholder, the square detector (the
// polygon detector in api.wrapper with its split-merge settings and contour limits) and the
// position-pattern pipeline. The BoofCV detector is made from these on the first image; what the parts
// don't carry (QR versions, encodings, edge refinement) are ConfigQrCode's defaults.

import boofcv.abst.fiducial.QrCodePreciseDetector
import boofcv.abst.filter.binary.InputToBinary
import boofcv.abst.shapes.polyline.ConfigPolylineSplitMerge
import boofcv.alg.fiducial.qrcode.QrCodePositionPatternDetector
import boofcv.factory.fiducial.ConfigQrCode
import boofcv.factory.shape.FactoryShapeDetector
import boofcv.struct.image.GrayU8
import engine.Engine
import pipeline.Api
import pipeline.Clock
import pipeline.PipelineCfg
import sampling.EdgeSampler
import stages.ShapeController
import tasks.SyncTask
import tuning.PanZoomTuning

class DetectorParts(@JvmField val kind: Int) {
    @JvmField var clock: Clock? = null
    @JvmField var startTask: SyncTask? = null
    @JvmField var endTask: SyncTask? = null
    @JvmField var thresholder: Any? = null
    @JvmField var api: Api? = null
    @JvmField var pipeline: PipelineCfg? = null
    @JvmField var sampler: EdgeSampler? = null

    private var detector: QrCodePreciseDetector<GrayU8>? = null

    /** Finds the QR codes in a gray image; returns the texts of those it decoded, in the order found. */
    @Synchronized
    fun process(image: GrayU8): List<String> {
        val found = detector ?: build().also { detector = it }
        found.process(image)
        return found.detections.mapNotNull { it.message }
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(): QrCodePreciseDetector<GrayU8> {
        check(pipeline?.stage?.active == true) { "The detector is not assembled" }
        val binary = thresholder as? InputToBinary<GrayU8> ?: throw IllegalStateException("No thresholder for gray images")
        val engine = api?.wrapper?.engine as Engine
        val config = ConfigQrCode()
        val contour = config.polygon.detector
        contour.clockwise = engine.clockwise
        contour.minimumEdgeIntensity = engine.edgeIntensity
        contour.tangentEdgeIntensity = engine.tangentIntensity
        (engine.sketch?.controller as? ShapeController)?.let { limits ->
            limits.threshold?.let { contour.minimumContour = it.toLength() }
            limits.floor?.let { contour.maximumContour = it.toLength() }
        }
        val polyline = contour.contourToPoly as ConfigPolylineSplitMerge
        (engine.recipe.primary as? PanZoomTuning)?.let { tuning ->
            polyline.cornerScorePenalty = tuning.ratio
            polyline.thresholdSideSplitScore = tuning.spacing
            polyline.extraConsider = tuning.startVec.toLength()
            polyline.maxSideError = tuning.endVec.toLength()
        }
        config.checkValidity()
        val squares = FactoryShapeDetector.polygon(config.polygon, GrayU8::class.java)
        val qr = QrCodePreciseDetector(binary, QrCodePositionPatternDetector(squares), config.forceEncoding, config.defaultEncoding, false, GrayU8::class.java)
        qr.graphPositionPatterns.setMaxVersionQR(config.versionMaximum)
        qr.decoder.considerTransposed = config.considerTransposed
        qr.decoder.decoder.ignorePaddingBytes = config.ignorePaddingBytes
        return qr
    }
}
