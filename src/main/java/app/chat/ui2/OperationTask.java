/*
 * Replays one of four composable calls, keeping two booleans, two ints and four untyped Object
 * fields. The kind 2 and kind 3 constructors are typed. The remaining constructor takes kind as a
 * parameter and untyped arguments, and serves kinds 0 and 1 in the order their callees expect.
 * Every branch derives the changed value from count and passes flags unchanged as the last
 * argument.
 */
package app.chat.ui2;

import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import icons.ComposableIcon;
import androidx.compose.ui.Modifier;
import app.settings.ui2.ItemRow;
import app.compose.ComposeContent;
import app.ui.ScreenComponentsKt;
import app.ui.common.GasPriceSourcesKt;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import gates.Gate;
import kotlin.Unit;

public final class OperationTask implements Function2 {
    public final int kind;
    public final boolean flagA;
    public final boolean flagB;
    /**
     * Supplies the changed argument: it is ORed with 1 before updateChangedFlags, so 8 becomes 9.
     */
    public final int count;
    /**
     * Passed unchanged as the last argument of every callee.
     */
    public final int flags;

    // What these hold depends on kind; see the constructors and invoke.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public OperationTask(ComposableIcon first, Modifier second, Function3 third, Function3 fourth, boolean flagA, boolean flagB, int count, int flags) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flagA = flagA;
        this.flagB = flagB;
        this.count = count;
        this.flags = flags;
    }

    /**
     * Nothing here checks the Object arguments. For kind 0, first must be a Painter and second a
     * String. For kind 1, first must be a Function1, second a Modifier, third a Gate and fourth a
     * ComposeContent; a non-null value of another type makes invoke throw ClassCastException.
     */
    public OperationTask(boolean flagA, Object first, Object second, boolean flagB, Object third, Object fourth, int count, int flags, int kind) {
        this.kind = kind;
        this.flagA = flagA;
        this.first = first;
        this.second = second;
        this.flagB = flagB;
        this.third = third;
        this.fourth = fourth;
        this.count = count;
        this.flags = flags;
    }

    /**
     * Parameters come in the order ItemRow.renderItem takes them, with the ComposableIcon stored
     * in first and the String in second.
     */
    public OperationTask(String second, boolean flagA, boolean flagB, Function0 third, ComposableIcon first, Function0 fourth, int count, int flags) {
        this.kind = 3;
        this.second = second;
        this.flagA = flagA;
        this.flagB = flagB;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object value, Object changedFlags) {
        int mode = this.kind;
        switch (mode) {
            case 0:
                { Composer composer = (Composer) value;
                    ((Integer) changedFlags).getClass();
                    int changed = ComposeUtil.updateChangedFlags(this.count | 1);
                    Function0 fourthCallback = (Function0) this.fourth;
                    int flagsValue = this.flags;
                    // flagA leads and flagB sits between the String and the callbacks, which
                    // matches the order of the generic constructor.
                    ChatInputBar.renderInput(
                        this.flagA,
                        (Painter) this.first,
                        (String) this.second,
                        this.flagB,
                        (Function0) this.third,
                        fourthCallback,
                        composer,
                        changed,
                        flagsValue
                    );
                    return Unit.INSTANCE; }
            case 1:
                { Composer composer = (Composer) value;
                    ((Integer) changedFlags).getClass();
                    int changed = ComposeUtil.updateChangedFlags(this.count | 1);
                    Gate gate = (Gate) this.third;
                    ComposeContent content = (ComposeContent) this.fourth;
                    int flagsValue = this.flags;
                    // Same field order as kind 0, but first is a Function1, and third and fourth
                    // are a Gate and a ComposeContent.
                    GasPriceSourcesKt.renderSourceList(
                        this.flagA,
                        (Function1) this.first,
                        (Modifier) this.second,
                        this.flagB,
                        gate,
                        content,
                        composer,
                        changed,
                        flagsValue
                    );
                    return Unit.INSTANCE; }
            case 2:
                { Composer composer = (Composer) value;
                    ((Integer) changedFlags).getClass();
                    int changed = ComposeUtil.updateChangedFlags(this.count | 1);
                    ComposableIcon icon = (ComposableIcon) this.first;
                    int flagsValue = this.flags;
                    boolean flagBValue = this.flagB;
                    // Here flagA and flagB follow the four object fields instead of surrounding
                    // them.
                    ScreenComponentsKt.buildPanel(icon, (Modifier) this.second, (Function3) this.third, (Function3) this.fourth, this.flagA, flagBValue, composer, changed, flagsValue);
                    return Unit.INSTANCE; }
            // Reached for kind 3 and for any other value the generic constructor was given.
            default:
                { Composer composer = (Composer) value;
                    ((Integer) changedFlags).getClass();
                    int changed = ComposeUtil.updateChangedFlags(this.count | 1);
                    ComposableIcon icon = (ComposableIcon) this.first;
                    int flagsValue = this.flags;
                    Function0 fourthCallback = (Function0) this.fourth;
                    ItemRow.renderItem(
                        (String) this.second,
                        this.flagA,
                        this.flagB,
                        (Function0) this.third,
                        icon,
                        fourthCallback,
                        composer,
                        changed,
                        flagsValue
                    );
                    return Unit.INSTANCE; }
        }
    }
}
