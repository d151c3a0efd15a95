/*
 * Captures a text row's label, labelRes, icon, changed and flags, so invoke can run
 * CircularLoader.textRow again with the Composer it receives. The changed value gets bit 0 set and
 * passes through updateChangedFlags, while flags passes unchanged; the Integer argument is only
 * null-checked.
 */
package app.keyentry;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtil;

import pages.PageStore;

import loaders.CircularLoader;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextRowContent implements Function2 {
    public final String label;
    public final int flags;
    public final PageStore icon;
    public final int labelRes;
    public final int changed;

    public TextRowContent(String label, int i, PageStore compose, int changed, int flags) {
        this.label = label;
        this.labelRes = i;
        this.icon = compose;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = ComposeUtil.updateChangedFlags(changed | 1);
        CircularLoader.textRow(label, labelRes, icon, composer, updateChangedFlags, flags);
        return Unit.INSTANCE;
    }
}
