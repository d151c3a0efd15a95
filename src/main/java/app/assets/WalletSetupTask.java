package app.assets;

import F0.Z_2;

import N0.d_2;

import app.balance.ItemCatalog;

import app.ui.DialogHost;

import app.chat.ui.SettingsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import r1.f0_2;

/**
 * Opens the wallet settings dialog; the state holders are passed through so the dialog edits the
 * same values the caller shows.
 */
public final class WalletSetupTask implements Function0 {
    public final Z_2 seedState;
    public final ItemCatalog prefs;
    public final f0_2 navigator;
    public final Function0 onDone;
    public final androidx.lifecycle.u_2 lifecycle;
    public final Z_2 flagA;
    public final Z_2 flagB;
    public final Z_2 flagC;
    public final Z_2 flagD;
    public final Z_2 flagE;

    public WalletSetupTask(Z_2 mutableState, Z_2 mutableState2, Z_2 mutableState3, Z_2 mutableState4, Z_2 mutableState5, Z_2 mutableState6, Function0 callback, androidx.lifecycle.u_2 lifecycle, f0_2 contactHolder, ItemCatalog itemCatalog) {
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

    /**
     * Dialog content is built fresh on each call, so it picks up the state holders as they are
     * now.
     */
    @Override
    public final Object invoke() {
        DialogHost host = DialogHost.instance;
        // The seed state also drives the dialog header.
        SettingsComposables settings = new SettingsComposables(this.seedState, 28);
        d_2 content = new d_2(settings, true, -1430330207);
        WalletSettingsContent walletContent = new WalletSettingsContent(this.flagA, this.flagB, this.flagC, this.seedState, this.flagD, this.flagE, this.onDone, this.lifecycle, this.navigator, this.prefs);
        DialogHost.show(host, false, content, new d_2(walletContent, true, 2091387379), 7);
        return Unit.INSTANCE;
    }
}
