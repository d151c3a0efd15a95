package kotlinx.serialization.descriptors

// SerialDescriptorsKt as the app's compiled code names it: the file class of kotlinx-serialization's
// SerialDescriptors.kt (served), with the bodies of its default builder lambdas that R8 moved into it
// as a and b. Kotlin does not let code name a file class, so callers import this object under that
// name (import ... SerialDescriptorsLambdas as SerialDescriptorsKt). Only an object lives here: a
// top-level declaration would make a facade class in the library's package.

object SerialDescriptorsLambdas {
    /** The default builderAction of buildClassSerialDescriptor: adds no element. */
    @JvmStatic
    fun a(builder: ClassSerialDescriptorBuilder) {
    }

    /** The default builder of buildSerialDescriptor (medium: by declaration order): adds no element. */
    @JvmStatic
    fun b(builder: ClassSerialDescriptorBuilder) {
    }
}
