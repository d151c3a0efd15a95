package section;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The rows of a section, as their callers call them with the composer (SectionRows.kt draws them). */
public final class SectionViews {
    private SectionViews() {
    }

    /** sectionRow(modifier, padding, clickable, enabled, onClick, content, composer, changed, defaults): a row drawing content. */
    public static void sectionRow(Modifier modifier, float padding, boolean clickable, boolean enabled, Object onClick, Object content,
                                  Composer composer, int changed, int defaults) {
        SectionRowsKt.SectionRow(content, composer, 0);
    }

    /** text(text, composer): a section row's text. */
    public static void text(String text, Composer composer) {
        SectionRowsKt.SectionText(text, composer, 0);
    }
}
