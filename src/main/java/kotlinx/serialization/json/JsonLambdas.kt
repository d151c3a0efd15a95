package kotlinx.serialization.json

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// The bodies of kotlinx-serialization-json's (served) lambdas that R8 moved into its classes as
// JsonElementSerializer.a and JsonObject.a. Callers import these objects under those names, as
// SerialDescriptorsLambdas is imported as SerialDescriptorsKt.

/** JsonElementSerializer.a: the builder of JsonElement's descriptor, one element a kind of JSON value. */
object JsonElementSerializerLambdas {
    @JvmStatic
    fun a(builder: ClassSerialDescriptorBuilder) {
        builder.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
        builder.element("JsonNull", JsonNull.serializer().descriptor)
        builder.element("JsonObject", JsonObject.serializer().descriptor)
        builder.element("JsonArray", JsonArray.serializer().descriptor)
    }
}

/** JsonObject.a: one entry of JsonObject's text, its key quoted, a colon, its value. */
object JsonObjectLambdas {
    @JvmStatic
    fun a(entry: Map.Entry<String, Any?>): String = JsonPrimitive(entry.key).toString() + ":" + entry.value
}
