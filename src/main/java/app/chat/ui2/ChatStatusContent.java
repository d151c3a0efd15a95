/*
 * Composable content that draws either a status row (kind 0) or a section row (any other kind)
 * from the captured settings and enabled flag, with the changed bits ORed with 1 and passed
 * through F0.b_2.C.
 */
package app.chat.ui2;

import app.model.AppSettings;

import app.callbacks.SectionRowRenderer;

import app.views.BaseViewItem;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChatStatusContent implements Function2 {
    public final int kind;
    public final int changedBits;
    public final boolean enabled;
    public final AppSettings viewState;

    /**
     * The third parameter is the changed-bit word and the fourth is the kind.
     */
    public ChatStatusContent(AppSettings appSettings, boolean z, int i, int i2) {
        this.kind = i2;
        this.viewState = appSettings;
        this.enabled = z;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                changed.intValue();
                BaseViewItem.statusRow(this.viewState, this.enabled, composer, F0.b_2.C(this.changedBits | 1));
                return x8.C_2.a;
            default:
                // getClass on the Integer only null-checks it; its value is unused in both
                // branches.
                changed.getClass();
                SectionRowRenderer.render(this.viewState, this.enabled, composer, F0.b_2.C(this.changedBits | 1));
                return x8.C_2.a;
        }
    }
}
