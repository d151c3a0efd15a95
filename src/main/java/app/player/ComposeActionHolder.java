/*
 * One Function2 class that serves three composable calls. Each constructor fixes $r8$classId to 0,
 * 1 or 2 and stores its arguments in shared fields. invoke then switches on that id and passes the
 * Composer and those fields to FileUtils.renderMenuItem, CardScreen.cardContent or
 * ChatInputBar.inputContent. The Integer second argument is unboxed, but its value does not reach
 * any call.
 */
package app.player;

import app.registry.CardScreen;
import app.chat.ui2.ChatInputBar;
import app.model.User2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeActionHolder implements Function2 {
    /**
     * Set by the constructor and never changed. Any value other than 0 or 1 falls to the default
     * branch, which is the one constructor 2 uses.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $value;
    public final /* synthetic */ boolean $enabled;
    /**
     * Holds a Function0 for ids 0 and 1 and a User2 for id 2. invoke casts it according to the id.
     */
    public final /* synthetic */ Object $content;
    public final /* synthetic */ int $extra;

    /**
     * Id 1. Here $extra, not $value, is the mask that invoke ORs with 1 before changedFlags, and
     * $value is passed as a plain argument.
     */
    public ComposeActionHolder(int i, boolean z, Function0 callback, int i2) {
        this.$r8$classId = 1;
        this.$value = i;
        this.$enabled = z;
        this.$content = callback;
        this.$extra = i2;
    }

    /**
     * Id 2. $value is the mask that gets | 1, and $extra is passed to inputContent unchanged as
     * its last argument.
     */
    public ComposeActionHolder(User2 user2, boolean z, int i, int i2) {
        this.$r8$classId = 2;
        this.$content = user2;
        this.$enabled = z;
        this.$value = i;
        this.$extra = i2;
    }

    /**
     * Id 0. $value gets | 1 before changedFlags, and $extra goes to renderMenuItem unchanged.
     */
    public ComposeActionHolder(boolean obj, Function0 callback, int i, int i2) {
        this.$r8$classId = 0;
        this.$enabled = obj;
        this.$content = callback;
        this.$value = i;
        this.$extra = i2;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer final_composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int iIntValue = num.intValue();
                // ORing 1 into the stored mask sets its lowest bit before ComposeUtil.changedFlags
                // turns it into the flags for this call.
                int iChangedFlags = ComposeUtil.changedFlags(this.$value | 1);
                FileUtils.renderMenuItem(iChangedFlags, this.$extra, final_composer, (Function0) this.$content, this.$enabled);
                break;
            case 1:
                int iIntValue2 = num.intValue();
                CardScreen.cardContent(this.$value, ComposeUtil.changedFlags(this.$extra | 1), final_composer, (Function0) this.$content, this.$enabled);
                break;
            default:
                int iIntValue3 = num.intValue();
                int iChangedFlags2 = ComposeUtil.changedFlags(this.$value | 1);
                ChatInputBar.inputContent((User2) this.$content, this.$enabled, final_composer, iChangedFlags2, this.$extra);
                break;
        }
        return Unit.INSTANCE;
    }
}
