/*
 * Stores the arguments for a composable that takes two objects, a nullable Long, a long id and a
 * callback, and replays the call with the Composer passed in. Kinds 0 and 1 both call
 * SettingsScreen.showSettingsItem with identical arguments. Any other kind treats first as a
 * ComposeRuntimeHelper receiver and calls its render method with second as a StateCache. In every
 * branch, the stored flags get bit 0 set before updateChangedFlags.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.desktop.SettingsScreen;
import app.model.AppSettings;
import app.model.User2;
import app.ui.StateCache;
import app.ui.sections.ComposeRuntimeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiActionLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final Object first;
    public final Object second;
    /**
     * Kept as a boxed Long so it can be null, whereas id is a primitive long and always has a
     * value.
     */
    public final Long time;
    public final long id;
    public final Function0 callback;
    public final /* synthetic */ int flags;

    public MultiActionLambda(Object obj, Object obj2, Long l, long j, Function0 callback, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.time = l;
        this.id = j;
        this.callback = callback;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For example, stored flags of 6 go to updateChangedFlags as 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingsScreen.showSettingsItem((AppSettings) this.first, (User2) this.second, this.time, this.id, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingsScreen.showSettingsItem((AppSettings) this.first, (User2) this.second, this.time, this.id, this.callback, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((ComposeRuntimeHelper) this.first).render((StateCache) this.second, this.time, this.id, this.callback, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
