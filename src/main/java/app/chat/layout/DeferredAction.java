/*
 * Holds the arguments for one of three composable calls and repeats that call when invoked with a
 * Composer. Each constructor fixes kind and fills the shared fields with different types. Kind 0
 * keeps a bitmap and a callback for ActionButton.renderAction, kind 1 a state holder and file info
 * for AppHelpers.showDetails, and kind 2 an icon and a callback for SendScreenKt.ActionRow. invoke
 * casts target and action back to the types its constructor stored.
 */
package app.chat.layout;

import app.assets.SendScreenKt;
import app.chat.ui3.AppHelpers;
import app.chat.ui3.FileInfo;
import app.icons.Icon;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtil;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;

public final class DeferredAction implements Function2 {

    public final int kind;
    /**
     * Typed Object because it holds an ImageBitmap, a MutableState or an Icon, depending on kind.
     */
    public final Object target;
    public final long startTime;
    public final String label;
    public final long interval;
    /**
     * Holds a Function0 for kinds 0 and 2 and a FileInfo for kind 1.
     */
    public final Object action;
    public final int changedFlags;

    /**
     * The label sits between the two longs here; the first long becomes startTime and the second
     * becomes interval.
     */
    public DeferredAction(MutableState mutableState, long j, String str, long j2, FileInfo fileInfo, int i) {
        this.kind = 1;
        this.target = mutableState;
        this.startTime = j;
        this.label = str;
        this.interval = j2;
        this.action = fileInfo;
        this.changedFlags = i;
    }

    /**
     * Here the label comes before both longs, which map in order to startTime and interval.
     */
    public DeferredAction(Icon icon, String str, long j, long j2, Function0 callback, int i) {
        this.kind = 2;
        this.target = icon;
        this.label = str;
        this.startTime = j;
        this.interval = j2;
        this.action = callback;
        this.changedFlags = i;
    }

    public DeferredAction(String str, ImageBitmap bitmap2, long j, long j2, Function0 callback, int i) {
        this.kind = 0;
        this.label = str;
        this.target = bitmap2;
        this.startTime = j;
        this.interval = j2;
        this.action = callback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the constructors set kind, and only to 0, 1 or 2, so default serves kind 2 alone
        // and each cast matches what the matching constructor stored.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // All three branches set the lowest bit of the mask before passing it to
                // ComposeUtil.updateChangedFlags; for example, a mask of 4 is sent as 5.
                int updateChangedFlags = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
                Function0 callback = (Function0) this.action;
                ActionButton.renderAction(this.label, (ImageBitmap) this.target, this.startTime, this.interval, callback, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
                AppHelpers.showDetails((MutableState) this.target, this.startTime, this.label, this.interval, (FileInfo) this.action, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
                SendScreenKt.ActionRow((Icon) this.target, this.label, this.startTime, this.interval, (Function0) this.action, (Composer) obj, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
