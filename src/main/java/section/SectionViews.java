package section;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The rows of a section, as their callers call them with the composer (SectionRows.kt draws them). */
public final class SectionViews {
    private SectionViews() {
    }

    /** sectionRow(modifier, padding, clickable, enabled, onClick, content, composer, changed, defaults): a row drawing content; a clickable and enabled one runs onClick when tapped. */
    public static void sectionRow(Modifier modifier, float padding, boolean clickable, boolean enabled, Object onClick, Object content,
                                  Composer composer, int changed, int defaults) {
        SectionRowsKt.SectionRow(content, modifier != null ? modifier : Modifier.Companion, clickable && enabled ? (Function0) onClick : null, composer, 0);
    }

    /** text(text, composer): a section row's text. */
    public static void text(String text, Composer composer) {
        SectionRowsKt.SectionText(text, composer, 0);
    }
}
