/*
 * A no-argument callback that opens the wallet settings modal through DialogHost. Each invoke
 * builds a header lambda from SettingsComposables over seedState and a body lambda from
 * WalletSettingsContent that receives all six states, the done callback, the lifecycle owner, the
 * clipboard manager and the catalog, then calls DialogHost.show with false and 7. Nothing is
 * cached between calls, so every click builds new lambda objects.
 */
package app.assets;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.internal.ComposableLambda;

import app.balance.ItemCatalog;

import app.ui.DialogHost;

import app.chat.ui.SettingsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class WalletSetupTask implements Function0 {
    public final MutableState seedState;
    public final ItemCatalog prefs;
    public final ClipboardManager navigator;
    public final Function0 onDone;
    public final androidx.lifecycle.LifecycleOwner lifecycle;
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableState flagC;
    public final MutableState flagD;
    public final MutableState flagE;

    /**
     * seedState comes first among the six states here but is passed fourth to
     * WalletSettingsContent; the reordering happens in invoke.
     */
    public WalletSetupTask(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Function0 callback, androidx.lifecycle.LifecycleOwner lifecycle, ClipboardManager contactHolder, ItemCatalog itemCatalog) {
        this.seedState = mutableState;
        this.prefs = itemCatalog;
        this.navigator = contactHolder;
        this.onDone = callback;
        this.lifecycle = lifecycle;
        this.flagA = mutableState2;
        this.flagB = mutableState3;
        this.flagC = mutableState4;
        this.flagD = mutableState5;
        this.flagE = mutableState6;
    }

    @Override
    public final Object invoke() {
        DialogHost host = DialogHost.instance;
        // The header only needs seedState, selected with the value 28.
        SettingsComposables settings = new SettingsComposables(this.seedState, 28);
        ComposableLambda content = new ComposableLambdaImpl(-1430330207, true, settings);
        // onDone becomes WalletSettingsContent's onLock, which in turn reaches ShowDialogAction as
        // its close callback.
        WalletSettingsContent walletContent = new WalletSettingsContent(this.flagA, this.flagB, this.flagC, this.seedState, this.flagD, this.flagE, this.onDone, this.lifecycle, this.navigator, this.prefs);
        DialogHost.show(host, false, content, new ComposableLambdaImpl(2091387379, true, walletContent), 7);
        return Unit.INSTANCE;
    }
}
