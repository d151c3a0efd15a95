package A0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

/**
 * I3 = material TextFieldDefaults; the members that take the caller's Composer (see A0.kt).
 * R8 dropped parameters that every call site passed the same: the decoration box's
 * visualTransformation (always None) and some colours of textFieldColors. The default masks keep
 * the library's parameter indexes; the changed flags are moved to the library's slots.
 */
public final class TextFields {
    private static final Class<?>[] COLOR_PARAMS = new Class<?>[26];

    static {
        for (int i = 0; i < 21; i++) {
            COLOR_PARAMS[i] = long.class;
        }
        COLOR_PARAMS[21] = Composer.class;
        for (int i = 22; i < 26; i++) {
            COLOR_PARAMS[i] = int.class;
        }
    }

    private static final MethodHandle TEXT_FIELD_COLORS = Handles.findVirtual(TextFieldDefaults.class,
            "textFieldColors-dx8h9Zs", TextFieldColors.class, COLOR_PARAMS);

    /** textFieldColors' parameter indexes of the kept colours, in call order (medium confidence). */
    private static final int[] COLOR_INDEXES = {0, 2, 3, 5, 6};

    private TextFields() {
    }

    /**
     * c = TextFieldDecorationBox(value, innerTextField, enabled, singleLine, VisualTransformation.None,
     * interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, shape, colors,
     * contentPadding).
     */
    public static void decorationBox(TextFieldDefaults defaults, String value, Function2 innerTextField, boolean enabled,
            boolean singleLine, MutableInteractionSource interactionSource, boolean isError, Function2 label,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Shape shape, TextFieldColors colors,
            PaddingValues contentPadding, Composer composer, int changed, int changed1, int defaultMask) {
        // Call slot i (0..12) holds library parameter i, or i + 1 from interactionSource on.
        int[] real = new int[2];
        real[0] = changed & 1;
        for (int i = 0; i < 13; i++) {
            int bits = ((i < 10 ? changed : changed1) >>> (1 + 3 * (i % 10))) & 7;
            int r = i < 4 ? i : i + 1;
            real[r / 10] |= bits << (1 + 3 * (r % 10));
        }
        defaults.TextFieldDecorationBox(value, innerTextField, enabled, singleLine, VisualTransformation.Companion.getNone(),
                interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, shape, colors, contentPadding,
                composer, real[0], real[1], defaultMask);
    }

    /** e / f = textFieldColors(...) with the kept colours; the others take their defaults. */
    public static TextFieldColors colors(long[] kept, Composer composer, int defaultMask) {
        long[] all = new long[21];
        for (int i = 0; i < kept.length && i < COLOR_INDEXES.length; i++) {
            all[COLOR_INDEXES[i]] = kept[i];
        }
        try {
            return (TextFieldColors) TEXT_FIELD_COLORS.invoke(TextFieldDefaults.INSTANCE,
                    all[0], all[1], all[2], all[3], all[4], all[5], all[6], all[7], all[8], all[9], all[10],
                    all[11], all[12], all[13], all[14], all[15], all[16], all[17], all[18], all[19], all[20],
                    composer, 0, 0, 0, defaultMask);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }
}
