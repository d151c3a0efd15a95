/*
 * Holds seven shared composable lambdas for settings list parts, each wrapping a SettingsScreens
 * function under a fixed key. Three static methods forward a composer and arguments to the entry
 * section, filtered list and search header composables.
 */
package app.settings.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ListComposables {
    /**
     * rowLambda and headerLambda wrap the two closeable-modal variants.
     */
    public static final ComposableLambda rowLambda = new ComposableLambdaImpl(-1090013058, false, SettingsScreens.showModalCloseable);
    public static final ComposableLambda headerLambda = new ComposableLambdaImpl(-913684801, false, SettingsScreens.showModalCloseableAlt);
    public static final ComposableLambda footerRowLambda = new ComposableLambdaImpl(372066443, false, SettingsScreens.sectionItemViewFooter);
    public static final ComposableLambda emptyLambda = new ComposableLambdaImpl(292641967, false, SettingsScreens.sectionViewSecondary);
    public static final ComposableLambda loadingLambda = new ComposableLambdaImpl(-912129012, false, SettingsScreens.settingsItemBody);
    /**
     * errorLambda and emptyLambda wrap the primary and secondary section views.
     */
    public static final ComposableLambda errorLambda = new ComposableLambdaImpl(2045009044, false, SettingsScreens.sectionViewPrimary);
    public static final ComposableLambda refreshLambda = new ComposableLambdaImpl(-540500969, false, SettingsScreens.settingsItemHeader);

    /** A section of chat entries (EntrySection), as ListHeaderContent calls it with its composer. */
    public static void entrySection(java.util.List items, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.State state, androidx.compose.runtime.Composer composer) {
        // Passes 0 as the final int, so no changed bits are supplied from this call site.
        EntrySectionsKt.EntrySection(items, modifier, state, composer, 0);
    }

    /** The entries that the search text holds (FilteredList), as ListItemContent2 calls it with its composer. */
    public static void filteredList(androidx.compose.runtime.MutableState textState, androidx.compose.runtime.State sheetState, app.model.ChatEntry selected,
                                    androidx.compose.runtime.State headerState, java.util.List items, androidx.compose.runtime.Composer composer) {
        // Also passes 0 as the final int, with arguments in the same order as FilteredList.
        EntrySectionsKt.FilteredList(textState, sheetState, selected, headerState, items, composer, 0);
    }

    /** The list's search header (SettingsUi2PartsKt.searchHeader), as StickyHeaderContent calls it with its composer. */
    public static void searchHeader(androidx.compose.foundation.lazy.LazyListState list, androidx.compose.runtime.MutableState text,
                                    androidx.compose.runtime.MutableState leading, androidx.compose.runtime.MutableState trailing,
                                    kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int changed) {
        // Unlike the other two methods, this one passes the caller's changed value through as it
        // came in.
        SettingsUi2PartsKt.searchHeader(list, text, leading, trailing, onClose, composer, changed);
    }
}
