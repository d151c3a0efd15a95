/*
 * Maps a ThemedColorSource to the result of ThemeModeOverrides.resolve. If the argument is the
 * same source as the captured one, the current user's theme preference is passed; otherwise null
 * is passed. The list is freshly obtained from the ApiClient state on every call. Both branches of
 * the index switch run the same steps.
 */
package app.ui;

import app.model.ApiClient;
import app.model.AppSettings;
import app.model.ColorParser;
import app.model.User2;
import app.theme.ThemeModeOverrides;
import app.theme.ThemePreference;

import com.ixvinia.common.platform.CoreKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProfileBuilder implements Function1 {
    /**
     * Index 0 and every other value run identical code, so this value does not change the result.
     */
    public final int index;
    public final ThemedColorSource source;

    public ProfileBuilder(ThemedColorSource source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o) {
        ThemedColorSource source2 = this.source;
        int i = this.index;
        ThemedColorSource other = (ThemedColorSource) o;
        switch (i) {
            case 0: {
                ThemePreference overrides;
                // A preference is used only when the sources match and a current user exists. A
                // different source or a null current user leaves overrides null.
                if (source2.isSameSource(other)) {
                    // The platform object is fetched and only dereferenced, so a null platform
                    // throws before the user is read.
                    CoreKt.platform().getClass();
                    User2 candidate = (User2) AppSettings.currentUser.getValue();
                    if (candidate != null) {
                        overrides = candidate.themePreference;
                    } else {
                        overrides = null;
                    }
                } else {
                    overrides = null;
                }
                ColorParser parser = ThemeModeOverrides.parser;
                ApiClient client = ApiClient.INSTANCE;
                // The second argument passed to resolve is null in both branches. The list comes
                // from invoking the value provider of the current ApiClient state each time.
                return ThemeModeOverrides.resolve(other, null, overrides, (List) ApiClient.getState().listHolder.valueProvider.invoke());
            }
            default: {
                ThemePreference overrides;
                if (source2.isSameSource(other)) {
                    CoreKt.platform().getClass();
                    User2 candidate = (User2) AppSettings.currentUser.getValue();
                    if (candidate != null) {
                        overrides = candidate.themePreference;
                    } else {
                        overrides = null;
                    }
                } else {
                    overrides = null;
                }
                ColorParser parser = ThemeModeOverrides.parser;
                ApiClient client = ApiClient.INSTANCE;
                return ThemeModeOverrides.resolve(other, null, overrides, (List) ApiClient.getState().listHolder.valueProvider.invoke());
            }
        }
    }
}
