/*
 * A no-argument callback that applies the current SettingsFlag from valueState to the target
 * album. It passes the album's source and info, the app settings from CoreKt and the flag state to
 * RetryScheduler.applySetting. Both switch branches make the same call, so mode does not change
 * the outcome.
 */
package app.chat.ui;

import app.chat.ui2.RetryScheduler;
import app.model.Album;
import app.model.SettingsFlag;
import com.ixvinia.common.platform.CoreKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PersistAction implements Function0 {
    public final int mode;
    public final Album target;
    public final MutableState flag;
    public final State valueState;

    public PersistAction(Album target, MutableState flag, State valueState, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        Album album;
        switch(this.mode) {
            case 0:
                album = this.target;
                // valueState is read when the callback runs, not when it is built, so the latest
                // flag value is applied.
                RetryScheduler.applySetting(album.source, album.info, (SettingsFlag)this.valueState.getValue(), CoreKt.getAppSettings(), this.flag);
                break;
            default:
                album = this.target;
                RetryScheduler.applySetting(album.source, album.info, (SettingsFlag)this.valueState.getValue(), CoreKt.getAppSettings(), this.flag);
        }

        return x8.C_2.a;
    }
}
