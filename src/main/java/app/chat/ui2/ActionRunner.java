/*
 * Cleanup run when a disposable effect leaves composition, with kind choosing what to undo: kind 0
 * sets the dialog flag in AppSettings to false, and any other kind passes the active theme's light
 * flag to the media controller through FileUtils.update.
 */
package app.chat.ui2;

import app.model.AppSettings;

import app.player.FileUtils;

import app.player.MediaController;

import app.theme.ActiveTheme;

import app.theme.ThemeUtils;

import com.ixvinia.common.platform.CoreKt;
import androidx.compose.runtime.DisposableEffectResult;

public final class ActionRunner implements DisposableEffectResult {
    public final int kind;

    public ActionRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                CoreKt.getSettings().getClass();
                AppSettings.dialogVisible.setValue(Boolean.FALSE);
                return;
            default:
                MediaController mediaController = FileUtils.controller;
                kotlinx.coroutines.flow.StateFlow themeState = ThemeUtils.INSTANCE.getActiveTheme();
                // isLight of the current theme value is read separately for each of the two light
                // arguments; the trailing false and 12 are passed as is.
                FileUtils.update(mediaController, ((ActiveTheme) themeState.getValue()).getColors().isLight(), ((ActiveTheme) themeState.getValue()).getColors().isLight(), false, 12);
                return;
        }
    }
}
