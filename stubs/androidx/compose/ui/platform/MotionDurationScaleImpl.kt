// Stand-in for androidx.compose.ui.platform.MotionDurationScaleImpl of androidx.compose.ui:ui's
// Android source set, which Compose desktop's ui jar lacks: the MotionDurationScale that an Android
// composition runs its animations with, whose scale factor follows the system's animator duration
// scale setting (a flow collector sets it). Only the members that the callers use.
package androidx.compose.ui.platform

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.MotionDurationScale

/** A MotionDurationScale whose factor is snapshot state, 1 until it is set. */
class MotionDurationScaleImpl : MotionDurationScale {
    /** The state behind [scaleFactor]. */
    val scaleFactorState: MutableFloatState = mutableFloatStateOf(1f)

    override var scaleFactor: Float by scaleFactorState
}
