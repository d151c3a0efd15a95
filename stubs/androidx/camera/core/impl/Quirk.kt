// Stand-in for androidx.camera:camera-core (androidx.camera.core.impl.Quirk), an AndroidX AAR that is
// not served: the marker of a device quirk that camera code looks up by class.
package androidx.camera.core.impl

interface Quirk
