package app.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** An error as the app's screens pass it on and store it: its message (ErrorSerializerHolder serializes it). */
@Serializable
data class ErrorResult(val message: String)

/** The serializer of [ErrorResult], under the name that its Java holder reads (ErrorResultSerializer.INSTANCE). */
object ErrorResultSerializer : KSerializer<ErrorResult> by ErrorResult.serializer()
