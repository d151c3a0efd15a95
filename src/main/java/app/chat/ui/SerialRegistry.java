/*
 * Abstract serializable base that exposes a PayloadSerializers companion and a lazily made
 * serializer value, built by CardScreen.lazy in PUBLICATION mode from ComposePreviewActions(5).
 */
package app.chat.ui;

import app.registry.CardScreen;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class SerialRegistry implements ComposePreview {
    public static final PayloadSerializers Companion = new PayloadSerializers();
    public static final Object lazySerializer = CardScreen.lazy(LazyThreadSafetyMode.PUBLICATION,
            new ComposePreviewActions(5));
}
