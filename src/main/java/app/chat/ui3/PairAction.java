/*
 * Compose restart callback that, given a Composer, shows one of two dialogs with the captured
 * StateCache and callback. Branch 0 renders the selection dialog, and any other value renders the
 * group dialog.
 */
package app.chat.ui3;

import app.ui.StateCache;

import app.settings.SettingsHelper;

import app.server.ComposeWidgets;

import compose.runtime.ComposeUtil;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Recomposition callback that renders either the selection dialog or the group dialog, chosen by branch.
 */
public final class PairAction implements Function2 {

    public final int branch;
    public final StateCache source;
    public final Function0 callback;
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        Unit unit;
        switch (this.branch) {
            case 0: Composer selectionComposer = (Composer)composerArg;
                changed = ((Integer)changedArg).intValue();
                // The incoming changed value is replaced by the stored flags with bit 0 set. In
                // Compose's convention that bit forces the call to run again instead of skipping.
                changed = ComposeUtil.updateChangedFlags(this.flags | 0x01);
                SettingsHelper.showSelectionDialog(this.source, this.callback, selectionComposer, changed);
                unit = Unit.INSTANCE;
                return unit;

            default: Composer groupComposer = (Composer)composerArg;
                changed = ((Integer)changedArg).intValue();
                // Uses the same flag handling as branch 0.
                changed = ComposeUtil.updateChangedFlags(this.flags | 0x01);
                ComposeWidgets.renderGroupDialog(this.source, this.callback, groupComposer, changed);
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    /**
     * flags are stored once, so each restart rebuilds the same changed value from them.
     */
    public PairAction(StateCache source, Function0 callback, int flags, int branch) {
        this.branch = branch;
        this.source = source;
        this.callback = callback;
        this.flags = flags;
    }
}
