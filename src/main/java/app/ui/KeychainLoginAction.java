/*
 * A one-argument callback that tries to apply a setting to the screen's flag state and, once it is
 * applied, launches a coroutine to report the outcome and clears the loading state. Image-spec
 * settings are refused with false whenever current app settings exist. Variant 0 resolves a theme
 * override from the logged-in user and returns whatever the apply step reports; any other variant
 * applies with no override, always launches its report coroutine and returns true.
 */
package app.ui;

import app.model.AppSettings;
import app.model.User2;
import app.theme.ActiveTheme;
import app.theme.ScreenStateMapper;
import app.theme.ThemeModeOverride;
import app.theme.ThemeModeOverrides;
import app.theme.ThemeUtils;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.ixvinia.common.platform.CoreKt;

public final class KeychainLoginAction implements Function1 {
    public final int variant;
    public final MutableState flagState;
    public final MutableState loadingState;
    public final Function3 onResult;
    public final MutableState errorState;

    public KeychainLoginAction(MutableState flagState, MutableState loadingState, Function3 onResult, MutableState errorState, int variant) {
        this.variant = variant;
        this.flagState = flagState;
        this.loadingState = loadingState;
        this.onResult = onResult;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Setting setting = (Setting) obj;
                if (setting instanceof ImageSpec) {
                    // The call's result is discarded; only the static current-settings check
                    // decides the refusal.
                    CoreKt.getAppSettings();
                    if (AppSettings.getCurrent() != null) {
                        return Boolean.FALSE;
                    }
                }
                CoreKt.getAppSettings();
                User2 user = (User2) AppSettings.userState.getValue();
                ThemeModeOverrides themeModeOverrides;
                ThemeModeOverride themeModeOverride;
                // With no user or no overrides, the override passed on is null. The resolve
                // argument is the negation of whether the active theme mode is active, so an
                // active mode passes false.
                if (user != null && (themeModeOverrides = user.themeOverrides) != null) {
                    themeModeOverride = themeModeOverrides.resolve(!((ActiveTheme) ThemeUtils.INSTANCE.getThemeState().getValue()).mode.isActive());
                } else {
                    themeModeOverride = null;
                }
                boolean applied = ScreenStateMapper.applySetting(setting, themeModeOverride, this.flagState);
                // Launching and clearing the loading state happen only on success, so a rejected
                // setting leaves the loading state as it was.
                if (applied) {
                    ScopeLauncher.launch(new ValueCombinerB(this.onResult, this.errorState, this.flagState, null));
                    this.loadingState.setValue(Boolean.FALSE);
                }
                return Boolean.valueOf(applied);
            default:
                Setting setting2 = (Setting) obj;
                if (setting2 instanceof ImageSpec) {
                    CoreKt.getAppSettings();
                    if (AppSettings.getCurrent() != null) {
                        return Boolean.FALSE;
                    }
                }
                // The apply result is ignored here, so this branch returns true even if the
                // setting was not applied.
                ScreenStateMapper.applySetting(setting2, null, this.flagState);
                ScopeLauncher.launch(new LoginResultUpdate(this.onResult, this.errorState, this.flagState, null));
                this.loadingState.setValue(Boolean.FALSE);
                return Boolean.TRUE;
        }
    }
}
