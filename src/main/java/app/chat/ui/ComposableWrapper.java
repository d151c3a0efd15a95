/*
 * Packs the arguments of one of four composable render calls into a Function2 so the call can be
 * made later with a Composer. invoke(composer, Integer) reads arg, value and extra, casts them to
 * the types the branch chosen by classId needs, and passes them on with the saved changed mask.
 * The three-argument constructor fixes classId to 3, which falls to the default branch. The
 * five-argument constructor takes classId from its last parameter.
 */
package app.chat.ui;

import app.chat.layout.ActionButton;
import app.chat.ui2.UserListComponents;
import app.sync.ChatSectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import resource.StringResource;
import androidx.compose.runtime.MutableState;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import utils.ResultUtils;

public final class ComposableWrapper implements Function2 {

    // Selects which composable invoke() renders.
    public final int classId;
    public final Object arg;
    public final long value;
    public final Object extra;
    public final int changed;

    /**
     * Builds the default (ResultUtils) variant: the text goes in arg, the long in value and the
     * Color in extra.
     */
    public ComposableWrapper(String text, long j, Color color, int i) {
        this.classId = 3;
        float f = UserListComponents.rowHeight;
        this.arg = text;
        this.value = j;
        this.extra = color;
        this.changed = i;
    }

    /**
     * obj and obj2 must have the types that the branch chosen by i2 casts them to, or invoke
     * throws ClassCastException later rather than here; i is kept as the changed mask.
     */
    public ComposableWrapper(Object obj, long j, Object obj2, int i, int i2) {
        this.classId = i2;
        this.arg = obj;
        this.value = j;
        this.extra = obj2;
        this.changed = i;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.arg;
        Object obj4 = this.extra;
        int i = this.changed;
        // The branches differ only in the casts and the render function called; any classId other
        // than 0, 1 or 2 takes the default branch.
        switch (this.classId) {
            case 0:
                Modifier modifier2 = (Modifier) obj3;
                long j = this.value;
                MutableState state = (MutableState) obj4;
                ((Integer) obj2).intValue();
                // The Integer second argument is unboxed and not used. Only the saved mask goes
                // on, with bit 0 set by | 1 before updateChangedFlags converts it.
                ButtonHelper.render(modifier2, j, state, (Composer) obj, ComposeUtil.updateChangedFlags(i | 1));
                return unit;
            case 1:
                StringResource stringResource = (StringResource) obj3;
                long j2 = this.value;
                Function0 callback = (Function0) obj4;
                ((Integer) obj2).intValue();
                ChatSectionsKt.render(stringResource, j2, callback, (Composer) obj, ComposeUtil.updateChangedFlags(i | 1));
                return unit;
            case 2:
                String str = (String) obj3;
                long j3 = this.value;
                Function0 callback2 = (Function0) obj4;
                ((Integer) obj2).intValue();
                ActionButton.render(str, j3, callback2, (Composer) obj, ComposeUtil.updateChangedFlags(i | 1));
                return unit;
            default:
                String str2 = (String) obj3;
                long j4 = this.value;
                Color colorKt = (Color) obj4;
                ((Integer) obj2).intValue();
                float f = UserListComponents.rowHeight;
                ResultUtils.render(str2, j4, colorKt, (Composer) obj, ComposeUtil.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
