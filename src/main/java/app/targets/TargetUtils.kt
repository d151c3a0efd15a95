package app.targets

import app.target.Spec
import app.target.TargetImpl

/** Statics of targets. */
object TargetUtils {
    /** [target] follows [spec] from [progress]; [running] tells whether it runs. */
    @JvmStatic
    fun update(target: TargetImpl, spec: Spec, progress: Double, running: Boolean) {
        target.spec = spec
        target.progress = progress
        target.running = running
    }
}
