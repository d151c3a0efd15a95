// Stand-in for androidx.camera:camera-core's configuration classes (an AndroidX AAR that is not served)
// under the names that app/settings/ui2/CameraPreviewTask.java gives them: ConfigOption = Config.Option,
// ConfigOptions = OptionsBundle (with its mutable form), CameraConfig = PreviewConfig, AnalysisConfig =
// ImageAnalysisConfig, ConfigStore = the check a use case's config passes before it is used.
package cameraconfig

class ConfigOption(@JvmField val id: String)

/** Options by key; of(...) freezes a copy. */
class ConfigOptions internal constructor(private val options: MutableMap<ConfigOption, Any?>) {
    fun insertOption(option: ConfigOption, value: Any?) {
        options[option] = value
    }

    fun retrieveOption(option: ConfigOption): Any? = options[option]

    companion object {
        @JvmStatic fun create(): ConfigOptions = ConfigOptions(LinkedHashMap())
        @JvmStatic fun of(source: ConfigOptions): ConfigOptions = ConfigOptions(LinkedHashMap(source.options))
    }
}

open class UseCaseConfig(@JvmField val options: ConfigOptions)

class CameraConfig(options: ConfigOptions) : UseCaseConfig(options)

class AnalysisConfig(options: ConfigOptions) : UseCaseConfig(options) {
    val strategy: Int get() = (options.retrieveOption(STRATEGY_OPTION) as Int?) ?: 0
    val format: Int get() = (options.retrieveOption(FORMAT_OPTION) as Int?) ?: 1

    companion object {
        /** Backpressure strategy: 0 keeps only the latest frame, 1 blocks the producer. */
        @JvmField val STRATEGY_OPTION = ConfigOption("camerax.core.imageAnalysis.backpressureStrategy")
        /** Output image format: 1 is YUV_420_888, 2 RGBA_8888. */
        @JvmField val FORMAT_OPTION = ConfigOption("camerax.core.imageAnalysis.outputImageFormat")
    }
}

object ConfigStore {
    /** Checks a config before its use case takes it; the analysis config must name a known strategy and format. */
    @JvmStatic fun attach(config: UseCaseConfig) {
        if (config is AnalysisConfig) {
            require(config.strategy in 0..1) { "Unknown backpressure strategy ${config.strategy}" }
            require(config.format in 1..2) { "Unknown output image format ${config.format}" }
        }
    }
}
