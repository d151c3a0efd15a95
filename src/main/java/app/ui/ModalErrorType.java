/*
 * A serializable abstract base whose companion and lazy serializer holder are created when the
 * class loads; the holder uses publication mode.
 */
package app.ui;

import kotlinx.serialization.Serializable;

import app.registry.CardScreen;
import kotlin.LazyThreadSafetyMode;

@Serializable
public abstract class ModalErrorType {
    public static final PayloadCompanion Companion = new PayloadCompanion();
    public static final Object lazySerializer = CardScreen.lazy(LazyThreadSafetyMode.PUBLICATION, new LoadScope(7));
}
