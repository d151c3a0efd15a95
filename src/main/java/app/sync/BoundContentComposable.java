/*
 * Composable lambda that re-renders one of two screens with its captured group info, state and
 * expanded flag: mode 0 calls CardScreen.render, and any other mode calls ResultUtils.settingRow.
 * The Integer argument is unboxed, but its value is never used. The renderer's last argument is
 * derived from the captured mutableInt instead.
 */
package app.sync;

import app.model.GroupInfo;
import app.registry.CardScreen;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class BoundContentComposable implements Function2 {
    public final int mode;
    public final GroupInfo info;
    public final MutableState state;
    public final boolean expanded;
    public final int mutableInt;

    public BoundContentComposable(GroupInfo info, MutableState state, boolean expanded, int mutableInt, int mode) {
        this.mode = mode;
        this.info = info;
        this.state = state;
        this.expanded = expanded;
        this.mutableInt = mutableInt;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        int mode = this.mode;
        Composer composer2 = (Composer) composer;
        Integer num = (Integer) value;
        switch (mode) {
            case 0:
                num.intValue();
                // Bit 0 is forced on before conversion, so a captured mutableInt of 6 is passed as
                // 7. The default branch repeats this step.
                int changed707 = ComposeUtil.updateChangedFlags(mutableInt | 1);
                CardScreen.render(info, state, expanded, composer2, changed707);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int changed708 = ComposeUtil.updateChangedFlags(mutableInt | 1);
                MutableState state8 = state;
                boolean expanded8 = expanded;
                ResultUtils.settingRow(info, state8, expanded8, composer2, changed708);
                return Unit.INSTANCE;
        }
    }
}
