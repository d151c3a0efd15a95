/*
 * Singleton view item serialized under the name invalidConfirmation. serializer() returns the
 * value of the Lazy held in serializerLazy, which e4.a_2.W creates from PUBLICATION mode and a
 * LoadScope(1) initializer.
 */
package app.ui;

import base.BaseViewItem;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;

@Serializable
@SerialName("invalidConfirmation")
public final class InvalidConfirmation extends BaseViewItem {
    public static final InvalidConfirmation INSTANCE = new InvalidConfirmation();
    public static final Object serializerLazy = e4.a_2.W(LazyThreadSafetyMode.PUBLICATION, new LoadScope(1));

    public final KSerializer<InvalidConfirmation> serializer() {
        return (KSerializer)((Lazy) serializerLazy).getValue();
    }
}
