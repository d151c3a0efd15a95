/*
 * One Function2 class that serves three composable calls. Each constructor sets $r8$classId and
 * spreads its arguments over shared Object, int and boolean fields. invoke switches on the id,
 * casts the Object fields back to the types that constructor stored, and calls
 * FileUtils.renderRecordControls, CircularLoader.showLoader or
 * GasPriceSourcesKt.showGasPriceSources with the Composer. The Integer second argument is unboxed
 * but does not reach any call. The types held in $subject through $trailing depend wholly on the
 * id, so a constructor and its case must be changed together.
 */
package app.player;

import app.loader.CircularLoader;
import app.model.Attachment;
import app.model.ChatInfo;
import app.model.MessageItem;
import app.model.CIFile;
import app.ui.common.GasPriceSourcesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import icons.ComposableIcon;
import layout.LayoutParams;
import androidx.compose.ui.Modifier;
import pages.PageLoader;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Fixed by the constructor. Ids 0 and 1 have their own cases, and every other value, including
     * 2, goes to the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ int $value;
    public final /* synthetic */ int $flags;
    /**
     * The five Object fields are reused slots. For example, $target holds a Painter for id 0, a
     * Function1 for id 1 and a MutableState for id 2.
     */
    public final /* synthetic */ Object $subject;
    public final /* synthetic */ Object $detail;
    public final /* synthetic */ Object $payload;
    public final /* synthetic */ Object $target;
    public final /* synthetic */ Object $trailing;

    /**
     * Id 0. i becomes $value, the mask that invoke ORs with 1. i2 becomes $flags, passed to
     * renderRecordControls unchanged.
     */
    public ComposeDispatchLambda(Modifier modifier2, PageLoader pageLoader, LayoutParams layoutParams, Painter painter, boolean z, ComposableIcon composableIcon, int i, int i2) {
        this.$r8$classId = 0;
        this.$subject = modifier2;
        this.$detail = pageLoader;
        this.$payload = layoutParams;
        this.$target = painter;
        this.$enabled = z;
        this.$trailing = composableIcon;
        this.$value = i;
        this.$flags = i2;
    }

    /**
     * Id 1. i becomes $value, passed to showLoader as an ordinary argument. i2 becomes $flags, the
     * only mask, which gets | 1.
     */
    public ComposeDispatchLambda(ChatInfo chatInfo, MessageItem messageItem, Attachment attachment, int i, boolean z, Function1 function1, Integer num, int i2) {
        this.$r8$classId = 1;
        this.$subject = chatInfo;
        this.$detail = messageItem;
        this.$payload = attachment;
        this.$value = i;
        this.$enabled = z;
        this.$target = function1;
        this.$trailing = num;
        this.$flags = i2;
    }

    /**
     * Id 2. The CIFile goes into $detail and the Function0 into $payload. i is an ordinary
     * argument, and i2 is the mask that gets | 1.
     */
    public ComposeDispatchLambda(String string, int i, CIFile reactionEvent, Function0 callback, MutableState mutableState, boolean z, Function1 function1, int i2) {
        this.$r8$classId = 2;
        this.$subject = string;
        this.$value = i;
        this.$detail = reactionEvent;
        this.$payload = callback;
        this.$target = mutableState;
        this.$enabled = z;
        this.$trailing = function1;
        this.$flags = i2;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer final_composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int iIntValue = num.intValue();
                // Only id 0 passes a second mask: $value | 1 goes through changedFlags, and $flags
                // follows it unchanged.
                FileUtils.renderRecordControls((Modifier) this.$subject, (PageLoader) this.$detail, (LayoutParams) this.$payload, (Painter) this.$target, this.$enabled, (ComposableIcon) this.$trailing, final_composer, ComposeUtil.changedFlags(this.$value | 1), this.$flags);
                break;
            case 1:
                int iIntValue2 = num.intValue();
                // Here $value and $enabled sit before the callbacks in the argument list, and a
                // single mask built from $flags | 1 closes the call.
                CircularLoader.showLoader((ChatInfo) this.$subject, (MessageItem) this.$detail, (Attachment) this.$payload, this.$value, this.$enabled, (Function1) this.$target, (Integer) this.$trailing, final_composer, ComposeUtil.changedFlags(this.$flags | 1));
                break;
            default:
                int iIntValue3 = num.intValue();
                // The mask is computed before the call, from $flags with its lowest bit set.
                int iChangedFlags = ComposeUtil.changedFlags(this.$flags | 1);
                boolean z = this.$enabled;
                GasPriceSourcesKt.showGasPriceSources((String) this.$subject, this.$value, (CIFile) this.$detail, (Function0) this.$payload, (MutableState) this.$target, z, (Function1) this.$trailing, final_composer, iChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
