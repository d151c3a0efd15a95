/*
 * Provides a no-argument callback that copies a stored string to the clipboard and then sets a
 * boolean state to false. The mode chosen at construction decides which copy route is used.
 */
package app.chat.ui;

import app.player.FileUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;
import androidx.compose.ui.platform.ClipboardManager;

public final class DismissAction implements Function0 {
    public final int mode;
    public final MutableState flag;
    public final String message;
    public final ClipboardManager target;

    public DismissAction(ClipboardManager contactHolder, String str, MutableState mutableState, int i) {
        this.mode = i;
        this.target = contactHolder;
        this.message = str;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 2 go through FileUtils.copyText. Mode 1 and any other value write an
        // AnnotatedString with an empty span list straight into the ClipboardManager. In every
        // branch the copy runs before flag is cleared, so a copy that throws leaves flag
        // unchanged.
        switch (this.mode) {
            case 0:
                FileUtils.copyText(this.target, this.message);
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((ClipboardManager) this.target).setText(new AnnotatedString(this.message, Collections.emptyList()));
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                FileUtils.copyText(this.target, this.message);
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((ClipboardManager) this.target).setText(new AnnotatedString(this.message, Collections.emptyList()));
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
