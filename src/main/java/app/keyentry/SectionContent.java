/*
 * Restart lambda for two composables that take a User2, an AppStateHolder, a Composer and changed
 * flags. Kind 0 calls CircularLoader.section, and any other kind calls TraceHelper.sectionRow. In
 * both cases the Integer argument is only null-checked, and the stored changed value, with bit 0
 * set, goes through updateChangedFlags.
 */
package app.keyentry;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtil;

import app.model.AppStateHolder;
import app.model.User2;

import loaders.CircularLoader;

import screens.TraceHelper;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SectionContent implements Function2 {
    public final int kind;
    public final AppStateHolder info;
    public final User2 model;
    public final int changed;

    public SectionContent(User2 model, AppStateHolder info, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.info = info;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int var = this.kind;
        Composer composer = (Composer)obj;
        Integer num = (Integer)obj2;
        switch(var) {
            case 0: {
                num.getClass();
                int updateChangedFlags = ComposeUtil.updateChangedFlags(changed | 1);
                CircularLoader.section(model, info, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                num.intValue();
                int updateChangedFlags = ComposeUtil.updateChangedFlags(changed | 1);
                TraceHelper.sectionRow(model, info, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
