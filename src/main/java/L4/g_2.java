/*
 * Static forwarders let Java callers reach foundation's Image, the app's modal sheet and
 * kotlinx.serialization's serializer lookup. Each method hands its arguments on unchanged,
 * including the Composer and the changed and defaults bitmasks of compiled composables, so callers
 * must build those masks as the Compose compiler would.
 */
package L4;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * R8-merged static facade: foundation's Image(painter), serializer(module, type) and the app's modal
 * sheet (n = app.modal.ModalSheet, which dialogs.AlertDialogs.AlertDialog also calls).
 */
public final class g_2 {
    /**
     * Only static methods are used, so no instance is ever needed.
     */
    private g_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void l(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // The bitmasks go through untouched; altering one would make Image skip or misread
        // arguments.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** n(onDismissRequest, dismissible, …, content, composer, changed, changed1, defaults): the app's modal sheet. */
    public static void n(kotlin.jvm.functions.Function0 onDismissRequest, boolean dismissible, boolean dismissOnClickOutside,
            boolean limitWidth, long scrimColor, Modifier modifier, boolean fillHeight, boolean scrollable,
            kotlin.jvm.functions.Function1 onKeyEvent, kotlin.jvm.functions.Function3 header, kotlin.jvm.functions.Function3 footer,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int changed1, int defaults) {
        // The modal sheet's sixteen arguments keep their order here, and changed1 carries the
        // change bits for the parameters that do not fit in changed.
        dialogs.AlertDialogs.AlertDialog(onDismissRequest, dismissible, dismissOnClickOutside, limitWidth, scrimColor, modifier,
                fillHeight, scrollable, onKeyEvent, header, footer, content, composer, changed, changed1, defaults);
    }

    /** serializer(module, type). */
    public static KSerializer<Object> M(SerializersModule module, KType type) {
        // Throws when the module has no serializer for the type, rather than returning null.
        return SerializersKt.serializer(module, type);
    }
}
