/*
 * Captures a setting row's arguments so the composable can run again. invoke passes label,
 * labelRes, modifier, alignment and value, together with the Composer, to
 * CircularLoader.settingRow; flags is passed on as stored.
 */
package app.keyentry;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtil;

import resource.StringResource;

import pages.PageStore;

import listeners.ListenerHolder;

import loaders.CircularLoader;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SettingRowContent implements Function2 {
    public final int labelRes;
    public final StringResource label;
    public final PageStore modifier;
    public final int changed;
    public final ListenerHolder alignment;
    public final Object value;
    public final int flags;

    public SettingRowContent(StringResource label, int i, PageStore compose, ListenerHolder alignment, Object obj, int i2, int i3) {
        this.label = label;
        this.labelRes = i;
        this.modifier = compose;
        this.alignment = alignment;
        this.value = obj;
        this.changed = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // The Integer argument is only null-checked. The stored changed value gets bit 0 set and
        // goes through updateChangedFlags, so 4 becomes 5.
        int updateChangedFlags = ComposeUtil.updateChangedFlags(changed | 1);
        Object settingValue = value;
        CircularLoader.settingRow(label, labelRes, modifier, alignment, settingValue, composer, updateChangedFlags, flags);
        return Unit.INSTANCE;
    }
}
