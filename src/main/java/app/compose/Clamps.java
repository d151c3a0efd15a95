package app.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers shared across the app.
 */
public final class Clamps {
    private Clamps() {
    }

    /** Joins the parts into one string, in order. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    // R8 outlines of library code merged into this class.

    /** ResultKt.throwOnFailure(result): a failed Result's value rethrows its exception. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Tail of Updater.set(Int) (SetCompositeKeyHash): updateRememberedValue(value), then apply(value2, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setCompositeKeyHash(int value, Composer composer, int value2, Function2<?, ?, ?> block) {
        composer.updateRememberedValue(Integer.valueOf(value));
        composer.apply(Integer.valueOf(value2), (Function2) block);
    }

    /** Ends the open group (end(isNode)), starts replace group [key] and returns its remembered value. */
    public static Object startAndRemember(int key, Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** String concatenation: text + value. */
    public static String withText(Object value, String text) {
        return text + value;
    }

    /** String concatenation: text1 + value1 + text2 + value2. */
    public static String withValues(int value1, int value2, String text1, String text2) {
        return text1 + value1 + text2 + value2;
    }

    /**
     * Index where a centred window of a row starts: the row's first sample (start + y * stride)
     * moved back by the window's offset, so the taps of output column x begin at x of the result.
     */
    public static int rowStart(int y, int stride, int start, int offset) {
        return start + y*stride - offset;
    }

    /** Same as {@link #rowStart}, under the name the fixed-tap row filters call. */
    public static int clamp(int y, int stride, int start, int offset) {
        return rowStart(y, stride, start, offset);
    }

    /** [value] kept within [min] to [max] (a slider's shown value). */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * End bound of a strided write into an interleaved row: index is the row start plus offset
     * (the slot written), and width samples stride apart follow it.
     */
    public static int clampEnd(int width, int stride, int index, int offset) {
        return index - offset + width*stride;
    }

    /** Gives [view] the visibility that an operation ends with (a View.VISIBLE, INVISIBLE or GONE). */
    public static void applyState(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }

    /** Fails with an IndexOutOfBoundsException when an index is out of range (media3's Assertions.checkIndex). */
    public static void checkIndex(boolean inRange) {
        if (!inRange) {
            throw new IndexOutOfBoundsException();
        }
    }
}
