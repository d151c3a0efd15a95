package app.server;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Calls of the composables of this package with an explicit Composer, for ComposeWidgets. */
public final class WidgetCalls {
    private WidgetCalls() {
    }

    /** SectionItemRow(click, minHeight, disabled, padding, content); changed 0 makes it compare every argument. */
    @SuppressWarnings("unchecked")
    public static void sectionItemRow(Function0 click, float minHeight, boolean disabled, PaddingValues padding,
            Function3 content, Composer composer) {
        SectionItemRowKt.SectionItemRow(click, minHeight, disabled, padding, content, composer, 0);
    }
}
