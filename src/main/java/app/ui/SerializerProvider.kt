package app.ui

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** Child serializers of ModalErrorType's cases, selected by [index]. */
class SerializerProvider(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        // DowngradeMessage's "downMigrations": the names of the migrations to undo.
        8 -> ListSerializer(String.serializer())
        // MigrationErrorMessage's "mtrError".
        9 -> SealedActionBase.serializer()
        // UpgradeMessage's "upMigrations".
        10 -> ListSerializer(UpgradeVersion.serializer())
        else -> throw IllegalArgumentException("no serializer $index")
    }
}
