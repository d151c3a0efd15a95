/*
 * Captures the arguments of one of two composable calls so that the call can be replayed later
 * with a Composer. The constructor picks the mode. The first constructor stores the arguments of
 * ResultUtils.dialog and sets mode 0. The second stores a SettingCard and the arguments of its
 * render method and sets mode 1. invoke casts the stored Objects back to their types by mode,
 * makes that call and returns Unit.
 */
package app.sync;

import static runtime.ComposeRuntime.updateChangedFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Color;
import app.model.AppSettings;
import model.Choice;
import app.model.GroupInfo;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import settings.SettingCard;
import text.ResultUtils;
import app.theme.ScreenTab;
import app.ui.Setting;
import kotlin.Unit;

public final class DeferredActionRunner implements Function2 {
    /**
     * Set only by the constructors: 0 for the dialog call and 1 for SettingCard.render. invoke
     * treats any value other than 0 as mode 1.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    /**
     * Holds the Function0 callback in mode 0 but the second Color in mode 1, so invoke casts it
     * differently per mode.
     */
    public final Object callback;
    /**
     * Both modes pass sizeA, with its lowest bit set, through updateChangedFlags, and pass sizeB
     * unchanged as the last argument.
     */
    public final int sizeA;
    public final int sizeB;

    public DeferredActionRunner(AppSettings appSettings, Long l, GroupInfo groupInfo, Choice choice, Function1 selectionHandler, boolean z, Function0 callback, int i, int i2) {
        this.mode = 0;
        this.first = appSettings;
        this.second = l;
        this.third = groupInfo;
        this.fourth = choice;
        this.fifth = selectionHandler;
        this.flag = z;
        this.callback = callback;
        this.sizeA = i;
        this.sizeB = i2;
    }

    public DeferredActionRunner(SettingCard settingCard, ScreenTab screenTab, ImageBitmap bitmap, Setting setting, Color color, Color color2, boolean z, int i, int i2) {
        this.mode = 1;
        this.first = settingCard;
        this.second = screenTab;
        this.third = bitmap;
        this.fourth = setting;
        this.fifth = color;
        this.callback = color2;
        this.flag = z;
        this.sizeA = i;
        this.sizeB = i2;
    }

    /**
     * obj must be the Composer. obj2 is not read, so the flags always come from the stored sizeA
     * and not from the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: a stored sizeA of 6 becomes 7 before updateChangedFlags, while a stored
                // 7 stays 7.
                int changed = updateChangedFlags(this.sizeA | 1);
                Function0 callback = (Function0) this.callback;
                int defaults = this.sizeB;
                ResultUtils.dialog((AppSettings) this.first, (Long) this.second, (GroupInfo) this.third, (Choice) this.fourth, (Function1) this.fifth, this.flag, callback, composer, changed, defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = updateChangedFlags(this.sizeA | 1);
                boolean flag = this.flag;
                int defaults2 = this.sizeB;
                ((SettingCard) this.first).render((ScreenTab) this.second, (ImageBitmap) this.third, (Setting) this.fourth, (Color) this.fifth, (Color) this.callback, flag, composer2, changed2, defaults2);
                return Unit.INSTANCE;
        }
    }
}
