/*
 * Compose restart callback that re-invokes one of three SettingsHelper screens with the captured
 * store, name, network config and proxy. branch picks the screen: 0 the editor, 1 the details, and
 * any other value the asset view, so branch 2 and branch 9 behave the same.
 */
package app.chat.ui3;

import app.model.NetCfg;
import app.model.NetworkProxy;

import app.settings.SettingsHelper;

import compose.runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Recomposition callback that renders one of three SettingsHelper composables, chosen by branch.
 */
public final class SwitchAction implements Function2 {

    public final int branch;
    public final MutableState store;
    public final String name;
    public final NetCfg data;
    public final NetworkProxy options;
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        int changed;
        switch (this.branch) {
            case 0: Composer editorComposer = (Composer)composerArg;
                changed = ((Integer)changedArg).intValue();
                // The changed value passed in is overwritten with the stored flags plus bit 0,
                // which forces the call to run instead of skipping.
                changed = ComposeUtil.updateChangedFlags(this.flags | 0x01);
                SettingsHelper.renderEditor(this.store, this.name, this.data, this.options, editorComposer, changed);
                unit = Unit.INSTANCE;
                return unit;

            case 1: Composer detailsComposer = (Composer)composerArg;
                changed = ((Integer)changedArg).intValue();
                // Uses the same flag rule as the editor branch.
                changed = ComposeUtil.updateChangedFlags(this.flags | 0x01);
                SettingsHelper.renderDetails(this.store, this.name, this.data, this.options, detailsComposer, changed);
                unit = Unit.INSTANCE;
                return unit;

            default: Composer assetComposer = (Composer)composerArg;
                changed = ((Integer)changedArg).intValue();
                // Every branch value other than 0 and 1 lands here.
                changed = ComposeUtil.updateChangedFlags(this.flags | 0x01);
                SettingsHelper.renderAsset(this.store, this.name, this.data, this.options, assetComposer, changed);
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    /**
     * flags are stored once, so each restart derives the same changed value from them.
     */
    public SwitchAction(MutableState store, String name, NetCfg data, NetworkProxy options, int flags, int branch) {
        this.branch = branch;
        this.store = store;
        this.name = name;
        this.data = data;
        this.options = options;
        this.flags = flags;
    }
}
