package stageconfig

// stageconfig: the override hooks of BoofCV's FactoryThresholdBinary (BOverrideFactoryThresholdBinary)
// as app/settings/ui2/CameraPreviewTask.java reads them: a level, 0 when nothing is overridden.

object StageGlobals {
    @JvmField var level: Int = 0
}
