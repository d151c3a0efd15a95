// Stand-in for androidx.camera:camera-camera2 (androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk), an AndroidX AAR that is not
// served. The program only names the class, to look the quirk up by class in a device's quirk list:
// output sizes that some devices support without listing them.
package androidx.camera.camera2.internal.compat.quirk

import androidx.camera.core.impl.Quirk

class ExtraSupportedOutputSizeQuirk : Quirk
