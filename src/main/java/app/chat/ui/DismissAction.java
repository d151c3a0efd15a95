package app.chat.ui;

import app.player.FileUtils;

/**
 * Modes 0 and 2 copy the text, 1 and 3 hand it to the target; each then clears the flag.
 */
public final class DismissAction implements M8.Function0 {
    public final int mode;
    public final F0.MutableState flag;
    public final String message;
    public final r1.f0_2 target;

    public DismissAction(r1.f0_2 contactHolder, String str, F0.MutableState mutableState, int i) {
        this.mode = i;
        this.target = contactHolder;
        this.message = str;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                FileUtils.copyText(this.target, this.message);
                this.flag.setValue(Boolean.FALSE);
                return x8.Unit.a;
            case 1:
                ((r1.i_2) this.target).b(new B1.g_2(this.message));
                this.flag.setValue(Boolean.FALSE);
                return x8.Unit.a;
            case 2:
                FileUtils.copyText(this.target, this.message);
                this.flag.setValue(Boolean.FALSE);
                return x8.Unit.a;
            default:
                ((r1.i_2) this.target).b(new B1.g_2(this.message));
                this.flag.setValue(Boolean.FALSE);
                return x8.Unit.a;
        }
    }
}
