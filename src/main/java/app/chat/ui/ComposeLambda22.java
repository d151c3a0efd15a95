/*
 * Holds two callbacks, a boolean and changed flags for one of four composables that take exactly
 * those values, and invoke calls the one chosen by kind with the supplied Composer. Kind 0 calls
 * SettingsScreen.settingsSwitch, 1 calls MemberUi.toggleRow, 2 calls
 * GroupLinkComposables.groupLinkMenu, and any other value calls FileResolver.resolveFile. Every
 * branch sets bit 0 of the stored flags before updateChangedFlags and returns Unit.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.desktop.SettingsScreen;
import app.sync.GroupLinkComposables;
import app.sync.MemberUi;
import files.FileResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda22 implements Function2 {
    public final /* synthetic */ int kind;
    public final Function0 first;
    public final Function0 second;
    public final /* synthetic */ boolean flag;
    /**
     * Despite the name, the shown code uses count only as Compose changed flags. For example, 2
     * becomes 3 after the OR with 1.
     */
    public final /* synthetic */ int count;

    public ComposeLambda22(Function0 callback, Function0 callback2, boolean z, int i, int i2) {
        this.kind = i2;
        this.first = callback;
        this.second = callback2;
        this.flag = z;
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreen.settingsSwitch(this.first, this.second, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MemberUi.toggleRow(this.first, this.second, this.flag, composer2, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                GroupLinkComposables.groupLinkMenu(this.first, this.second, this.flag, composer3, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Runs for kind 3 and for any other value outside 0 to 2.
                FileResolver.resolveFile(this.first, this.second, this.flag, composer4, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                return Unit.INSTANCE;
        }
    }
}
