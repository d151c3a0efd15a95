/*
 * Exposes the two material Text composables, for plain and annotated strings, to Java by invoking
 * statically resolved method handles, since their hyphenated JVM names cannot be written in Java.
 * Both forwarders take the caller's Composer, two changed-flag ints and a default mask and pass
 * them along untouched, and any failure is rethrown through Handles.rethrow.
 */
package A0;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * c4_2 = material TextKt (see A0.kt): b = Text(String, ...), c = Text(AnnotatedString, ..., inlineContent, ...),
 * called with the caller's Composer.
 */
public final class TextCalls {
    /**
     * Parameter types must match the library's compiled signature exactly, with colors and text
     * units as packed longs and overflow as an int; a mismatch makes Handles.find fail during
     * class initialization.
     */
    private static final MethodHandle TEXT = Handles.find(TextKt.class, "Text--4IGK_g", void.class,
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
            long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
    /**
     * Same as TEXT plus a Map of inline content before onTextLayout, so the annotated overload
     * resolves to a different JVM name.
     */
    private static final MethodHandle ANNOTATED = Handles.find(TextKt.class, "Text-IbK3jfQ", void.class,
            AnnotatedString.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
            int.class, int.class, Map.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class,
            int.class);

    private TextCalls() {
    }

    /**
     * The flags for seventeen parameters do not fit in one int at three bits each above the low
     * bit, so changed1 carries the flags from the eleventh parameter on.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // invokeExact needs each argument's static type to equal the handle's type, so
            // changing a parameter type here without changing TEXT throws
            // WrongMethodTypeException.
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                    composer, changed, changed1, defaults);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }

    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        try {
            ANNOTATED.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
                    onTextLayout, style, composer, changed, changed1, defaults);
        } catch (Throwable t) {
            throw Handles.rethrow(t);
        }
    }
}
