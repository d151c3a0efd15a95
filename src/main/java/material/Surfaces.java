/*
 * Calls Material 2's Surface, Card, AlertDialog and TextButton from Java with an explicit Composer
 * and change and default masks. The first three go through method handles that are looked up once,
 * in static fields, under the JVM names Kotlin gives functions with value-class parameters:
 * colours travel as long and elevation as float. TextButton is called directly. Each handle is
 * called with invokeExact, so the argument and return types at each call must match the looked-up
 * signature exactly.
 */
package material;

import A0.Handles;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.AlertDialog_skikoKt;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Surfaces = material Surface, Card, AlertDialog and TextButton:
 * surface = Surface(modifier, shape, color, contentColor, border, elevation, content),
 * card = Card(same parameters),
 * alertDialog = AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
 * backgroundColor, contentColor, properties),
 * textButton = TextButton(onClick, modifier, enabled, interactionSource, elevation, shape, content): R8 dropped
 * border, colors and contentPadding, which the callers always leave at their defaults.
 */
public final class Surfaces {
    private static final MethodHandle SURFACE = Handles.find(SurfaceKt.class, "Surface-F-jzlyU", void.class,
            Modifier.class, Shape.class, long.class, long.class, BorderStroke.class, float.class, Function2.class,
            Composer.class, int.class, int.class);
    private static final MethodHandle CARD = Handles.find(CardKt.class, "Card-F-jzlyU", void.class,
            Modifier.class, Shape.class, long.class, long.class, BorderStroke.class, float.class, Function2.class,
            Composer.class, int.class, int.class);
    /**
     * This is the skiko AlertDialog. Its two long slots are the background and content colours,
     * which come just before the properties, the composer and the two masks.
     */
    private static final MethodHandle ALERT_DIALOG = Handles.find(AlertDialog_skikoKt.class, "AlertDialog-6oU6zVQ",
            void.class, Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class,
            Function2.class, Shape.class, long.class, long.class, DialogProperties.class, Composer.class, int.class,
            int.class);

    /** TextButton's border (6), colors (7) and contentPadding (8) take their defaults. */
    private static final int TEXT_BUTTON_DROPPED_DEFAULTS = (1 << 6) | (1 << 7) | (1 << 8);

    private Surfaces() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border,
            float elevation, Function2 content, Composer composer, int changed, int defaults) {
        try {
            // invokeExact is declared to throw Throwable, so the call sits in a try. The statement
            // form matches the void return type that invokeExact also checks.
            SURFACE.invokeExact(modifier, shape, color, contentColor, border, elevation, content, composer, changed,
                    defaults);
        } catch (Throwable t) {
            // The result of Handles.rethrow is thrown, so the catch block always ends in a throw
            // and the method cannot fall through.
            throw Handles.rethrow(t);
        }
    }

    public static void card(Modifier modifier, Shape shape, long backgroundColor, long contentColor,
            BorderStroke border, float elevation, Function2 content, Composer composer, int changed, int defaults) {
        try {
            // The third argument is the card's background colour, in the slot where Card takes its
            // colour.
            CARD.invokeExact(modifier, shape, backgroundColor, contentColor, border, elevation, content, composer,
                    changed, defaults);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }

    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long backgroundColor,
            long contentColor, DialogProperties properties, Composer composer, int changed, int defaults) {
        try {
            ALERT_DIALOG.invokeExact(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
                    backgroundColor, contentColor, properties, composer, changed, defaults);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }

    /**
     * The raw Function0 and Function3 are passed straight into TextButton's typed parameters,
     * which is why the unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, ButtonElevation elevation, Shape shape, Function3 content,
            Composer composer, int changed, int defaults) {
        // The three nulls fill border, colors and contentPadding. Setting bits 6 to 8 makes
        // TextButton take its defaults for them instead; for example, defaults 0 becomes 448 (64 +
        // 128 + 256).
        ButtonKt.TextButton(onClick, modifier, enabled, interactionSource, elevation, shape, null, null, null, content,
                composer, changed, defaults | TEXT_BUTTON_DROPPED_DEFAULTS);
    }
}
