@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui

import app.model.ErrorOpen
import app.model.ErrorOpenSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Why a database could not be used: the core's answers (errorOpen, in app.model) and the app's
 * own checks of its database files (errorNotADatabase ...), tagged by their serial names. Open
 * rather than sealed, since cases written in Java extend it too.
 */
abstract class DatabaseError {
  companion object {
    /** The serializer of the union, built on first use. */
    @JvmField
    val lazySerializer: Lazy<KSerializer<DatabaseError>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
      @Suppress("UNCHECKED_CAST")
      SealedClassSerializer(
        "com.ixvinia.common.model.DatabaseError",
        DatabaseError::class,
        arrayOf(ErrorOpen::class, ErrorNotADatabase::class, ErrorMigration::class, KeychainError::class),
        arrayOf(ErrorOpenSerializer, ErrorNotADatabaseSerializer, ErrorMigration.serializer(), KeychainError.INSTANCE.serializer()) as Array<KSerializer<out DatabaseError>>,
      )
    }

    fun serializer(): KSerializer<DatabaseError> = lazySerializer.value
  }
}
