// Stand-in for androidx.camera:camera-core (androidx.camera.core.impl.Quirks), an AndroidX AAR that is
// not served: the list of quirks that apply to a device, looked up by class.
package androidx.camera.core.impl

class Quirks(private val quirks: List<Quirk>) {
    /** The quirk of class [quirkClass] in the list, or null when none applies. */
    fun <T : Quirk> get(quirkClass: Class<T>): T? = quirks.firstOrNull { quirkClass.isInstance(it) }?.let(quirkClass::cast)
}
