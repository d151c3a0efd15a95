@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** The instants of the core's records (ISO-8601 in the JSON). */
typealias Timestamp = kotlinx.datetime.Instant

typealias TimestampSerializer = kotlinx.datetime.serializers.InstantIso8601Serializer

/**
 * The serializers of the model are objects; callers that reach them through `.instance` get the
 * object itself.
 */
val <T : KSerializer<*>> T.instance: T get() = this

/** One entry of a model class's table of child serializers, built on first use. */
@Suppress("UNCHECKED_CAST")
fun lazySerializer(make: () -> KSerializer<*>): Lazy<KSerializer<Any>> =
  lazy(LazyThreadSafetyMode.PUBLICATION) { make() as KSerializer<Any> }

/**
 * What the generated deserialization constructors check first: every bit of [required] must be
 * in [seen], the bit mask of the elements that were read; otherwise the missing ones are named in
 * a MissingFieldException.
 */
fun checkSeen(seen: Int, required: Int, descriptor: SerialDescriptor) {
  if (seen and required != required) throwMissingFieldException(seen, required, descriptor)
}

/** Bit [index] of a seen mask. */
fun Int.has(index: Int): Boolean = this and (1 shl index) != 0
