// Stand-in for androidx.camera:camera-core (androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk), an AndroidX AAR that is not
// served. The program only names the class, to look the quirk up by class in a device's quirk list:
// a preview that shows a green tint on some devices.
package androidx.camera.core.internal.compat.quirk

import androidx.camera.core.impl.Quirk

class PreviewGreenTintQuirk : Quirk
