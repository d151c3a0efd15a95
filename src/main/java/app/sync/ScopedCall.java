/*
 * Re-runs one of two panel composables with a stored settings object, id, group and close
 * callback, as a two-argument function given a Composer. The constructor's parameter order picks
 * the target. The one starting with settings sets kind 1 for ContentRenderer.Render, and the one
 * starting with id sets kind 0 for TraceHelper.Panel.
 */
package app.sync;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.desktop.ContentRenderer;
import app.model.AppSettings;
import app.model.GroupInfo;
import app.trace.TraceHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedCall implements Function2 {

    /**
     * The constructors only ever set 0 or 1, and invoke sends any kind other than 1 to
     * TraceHelper.Panel.
     */
    public final int kind;
    public final AppSettings settings;
    public final Long id;
    public final Function0 close;
    public final GroupInfo group;
    public final int changed;

    public ScopedCall(AppSettings settings, Long id, GroupInfo group, Function0 close, int changed) {
        this.kind = 1;
        this.settings = settings;
        this.id = id;
        this.group = group;
        this.close = close;
        this.changed = changed;
    }

    public ScopedCall(Long id, GroupInfo group, AppSettings settings, Function0 close, int changed) {
        this.kind = 0;
        this.id = id;
        this.group = group;
        this.settings = settings;
        this.close = close;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 1:
                Composer composer2 = (Composer) p1;
                // Both branches set bit 0 of changed before updateChangedFlags and pass the flags
                // and the Composer ahead of the stored values.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AppSettings currentSettings = settings;
                Long currentId = id;
                ContentRenderer.Render(flags2, composer2, close, currentSettings, group, currentId);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TraceHelper.Panel(flags, composer, close, settings, group, id);
                return Unit.INSTANCE;
        }
    }
}
