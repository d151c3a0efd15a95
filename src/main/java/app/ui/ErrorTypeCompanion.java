/*
 * Returns the database error serializer, read from the lazily created holder on DatabaseError.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class ErrorTypeCompanion {

    public final KSerializer<DatabaseError> serializer() {
        return (KSerializer) ((Lazy) DatabaseError.lazySerializer).getValue();
    }
}
