/*
 * Replays one of two composable calls that take a name string and a value string: kind 0 goes to
 * TextFieldScreen.showInput, and any other kind goes to Diagnostics.showDiagnostics.
 */
package app.chat.ui2;

import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import app.ui.sections.Diagnostics;
import kotlin.jvm.functions.Function2;
import screens.TextFieldScreen;
import kotlin.Unit;

public final class NamedOperationTask implements Function2 {
    public final int kind;
    public final String name;
    public final String value;
    public final int flags;

    /**
     * flags comes before kind, then name and value; both are ints, so swapped arguments still
     * compile but pick another renderer.
     */
    public NamedOperationTask(int flags, int kind, String name, String value) {
        this.kind = kind;
        this.name = name;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerValue, Object changedFlags) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedFlags).intValue();
        // The changed value comes from flags alone, with bit 0 forced on.
        int changed = ComposeUtil.updateChangedFlags(this.flags | 1);
        String nameValue = this.name;
        String valueString = this.value;
        switch (this.kind) {
            case 0:
                { TextFieldScreen.showInput(nameValue, valueString, composer, changed);
                    return Unit.INSTANCE; }
            default:
                { Diagnostics.showDiagnostics(nameValue, valueString, composer, changed);
                    return Unit.INSTANCE; }
        }
    }
}
