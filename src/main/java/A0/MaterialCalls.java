package A0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material.DividerKt;
import androidx.compose.material.ResistanceConfig;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * l0_2 (see A0.kt), called with the caller's Composer: R8 merged the statics of several material files
 * into one class. Where R8 dropped parameters
 * that every call left at their defaults, the real call gets those defaults (their bits are set in
 * the default mask, which keeps the original numbering).
 */
public final class MaterialCalls {
    private static final MethodHandle CARD = Handles.find(CardKt.class, "Card-F-jzlyU", void.class,
            Modifier.class, Shape.class, long.class, long.class, BorderStroke.class, float.class, Function2.class,
            Composer.class, int.class, int.class);
    private static final MethodHandle DIVIDER = Handles.find(DividerKt.class, "Divider-oMI9zvI", void.class,
            Modifier.class, long.class, float.class, float.class, Composer.class, int.class, int.class);
    private static final MethodHandle SWIPEABLE = Handles.find(SwipeableKt.class, "swipeable-pPrIpRY$default",
            Modifier.class, Modifier.class, SwipeableState.class, Map.class, Orientation.class, boolean.class,
            boolean.class, MutableInteractionSource.class, Function2.class, ResistanceConfig.class, float.class,
            int.class, Object.class);

    private MaterialCalls() {
    }

    /** Card(modifier, shape, backgroundColor, elevation, content); contentColor and border always default. */
    public static void d(Modifier modifier, Shape shape, long backgroundColor, float elevation, Function2 content,
            Composer composer, int changed, int defaults) {
        try {
            CARD.invokeExact(modifier, shape, backgroundColor, 0L, (BorderStroke) null, elevation, content, composer,
                    changed, defaults | 0b11000);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }

    /** Divider(modifier, color, thickness, startIndent). */
    public static void e(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
            int changed, int defaults) {
        try {
            DIVIDER.invokeExact(modifier, color, thickness, startIndent, composer, changed, defaults);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }

    /**
     * TextButton(onClick, modifier, enabled, ..., content). R8 kept three of interactionSource, elevation,
     * shape, border, colors and contentPadding; every call passes null and defaults them, so all six default.
     */
    @SuppressWarnings("unchecked")
    public static void l(Function0 onClick, Modifier modifier, boolean enabled, Object kept1, Object kept2,
            Object kept3, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton((Function0<Unit>) onClick, modifier, enabled, (MutableInteractionSource) null,
                (ButtonElevation) null, (Shape) null, (BorderStroke) null, (ButtonColors) null, (PaddingValues) null,
                content, composer, changed, defaults | 0b111111000);
    }

    /** rememberDismissState(initialValue, confirmStateChange). */
    @SuppressWarnings("unchecked")
    public static DismissState y(DismissValue initialValue, Function1 confirmStateChange, Composer composer,
            int changed) {
        return SwipeToDismissKt.rememberDismissState(initialValue,
                (Function1<? super DismissValue, Boolean>) confirmStateChange, composer, changed, 0);
    }

    /**
     * Modifier.swipeable(state, anchors, orientation, reverseDirection, thresholds) on the Modifier
     * companion (R8 dropped the constant receiver); defaults is the $default mask of the value parameters.
     */
    public static Modifier z(SwipeableState state, Map anchors, Orientation orientation, boolean reverseDirection,
            Function2 thresholds, int defaults) {
        try {
            return (Modifier) SWIPEABLE.invokeExact((Modifier) Modifier.Companion, state, anchors, orientation, true,
                    reverseDirection, (MutableInteractionSource) null, thresholds, (ResistanceConfig) null, 0f,
                    defaults, (Object) null);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }
}
