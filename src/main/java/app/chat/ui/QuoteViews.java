package app.chat.ui;

import androidx.compose.runtime.Composer;

/** The quote's composables, as their callers call them with the composer (QuoteParts.kt draws them). */
public final class QuoteViews {
    private QuoteViews() {
    }

    /** meta(quote, composer): the quoted item's time. */
    public static void meta(app.model.QuotedItem quote, Composer composer) {
        QuotePartsKt.QuoteMeta(quote, composer, 0);
    }
}
