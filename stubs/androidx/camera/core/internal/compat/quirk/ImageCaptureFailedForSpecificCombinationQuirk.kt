// Stand-in for androidx.camera:camera-core (androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk), an AndroidX AAR that is not
// served. The program only names the class, to look the quirk up by class in a device's quirk list:
// an image capture that fails for some combinations of use cases on some devices.
package androidx.camera.core.internal.compat.quirk

import androidx.camera.core.impl.Quirk

class ImageCaptureFailedForSpecificCombinationQuirk : Quirk
