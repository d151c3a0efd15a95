package app.assets;

import F0.Z_2;

import M8.c_2;
import M8.f_2;

import N0.d_2;

import app.balance.CryptoAsset;

import app.chat.ui.ChatSendLambda;

import app.ui.DialogHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the send confirmation sheet; the captured amount, symbol and fee are fixed when the action
 * is built.
 */
public final class ConfirmSheetAction implements Function0 {
    public final boolean enabled;
    public final CryptoAsset config;
    public final double amount;
    public final String symbol;
    public final String fee;
    public final c_2 onConfirm;
    public final f_2 content;
    public final Z_2 flag;

    public ConfirmSheetAction(boolean z, CryptoAsset cryptoAsset, double d, String str, String str2, c_2 callback, f_2 function3, Z_2 mutableState) {
        this.enabled = z;
        this.config = cryptoAsset;
        this.amount = d;
        this.symbol = str;
        this.fee = str2;
        this.onConfirm = callback;
        this.content = function3;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        DialogHost host = DialogHost.instance;
        // The header takes the enabled flag so it matches what the sheet content was built with.
        ChatSendLambda send = new ChatSendLambda(this.enabled, 25);
        d_2 content = new d_2(send, true, -422698828);
        SheetModalContent modal = new SheetModalContent(this.config, this.amount, this.symbol, this.fee, this.onConfirm, this.content, this.flag);
        // The same DialogHost entry point as the settings dialog, with the same trailing
        // arguments.
        DialogHost.show(host, false, content, new d_2(modal, true, 1317612806), 7);
        return Unit.INSTANCE;
    }
}
