package app.ui

import kotlinx.serialization.KSerializer

// The plugin-generated serializers of app.ui's classes under the names that the Java holders use.

/** ErrorMigration's generated serializer. */
object ErrorMigrationSerializer : KSerializer<ErrorMigration> by ErrorMigration.serializer()

/** ParsedFormattedText's generated serializer. */
object ParsedFormattedTextSerializer : KSerializer<ParsedFormattedText> by ParsedFormattedText.serializer()
