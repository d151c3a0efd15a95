package app.codec.json

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.serialization.kotlinx.KotlinxSerializationExtension
import io.ktor.serialization.kotlinx.KotlinxSerializationExtensionProvider
import io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensionProvider
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.serialization.json.Json

// app.codec.json = ktor-serialization-kotlinx's extension points and their JSON implementation.

typealias ConverterProvider = KotlinxSerializationExtensionProvider

/** The JSON extension for json (ktor's KotlinxSerializationJsonExtensions, internal there). */
fun JsonAdapter(json: Json): KotlinxSerializationExtension = KotlinxSerializationJsonExtensionProvider().extension(json)!!

/** KotlinxSerializationExtension.deserialize. */
suspend fun KotlinxSerializationExtension.decode(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? =
    deserialize(charset, typeInfo, content)

/** KotlinxSerializationExtension.serialize. */
suspend fun KotlinxSerializationExtension.encode(contentType: ContentType, charset: Charset, typeInfo: TypeInfo, value: Any?): OutgoingContent? =
    serialize(contentType, charset, typeInfo, value)
