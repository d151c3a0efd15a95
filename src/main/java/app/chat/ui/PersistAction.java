package app.chat.ui;

import app.chat.ui2.RetryScheduler;
import app.model.Album;
import app.model.SettingsFlag;
import com.ixvinia.common.platform.CoreKt;

/**
 * Applies the current SettingsFlag to the target album through RetryScheduler.applySetting.
 */
public final class PersistAction implements M8.a_2 {
    public final int mode;
    public final Album target;
    public final F0.Z_2 flag;
    public final F0.W0_2 valueState;

    public PersistAction(Album target, F0.Z_2 flag, F0.W0_2 valueState, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        Album album;
        // Both branches do the same work, so mode does not change the effect.
        switch(this.mode) {
            case 0:
                album = this.target;
                // valueState must hold a SettingsFlag when invoked, or the cast fails.
                RetryScheduler.applySetting(album.source, album.info, (SettingsFlag)this.valueState.getValue(), CoreKt.getAppSettings(), this.flag);
                break;
            default:
                album = this.target;
                RetryScheduler.applySetting(album.source, album.info, (SettingsFlag)this.valueState.getValue(), CoreKt.getAppSettings(), this.flag);
        }

        return x8.C_2.a;
    }
}
