/*
 * A no-argument callback that opens a confirmation sheet through DialogHost. Each invoke builds
 * two fresh composable lambdas: a header from ChatSendLambda driven by the enabled flag, and a
 * body from SheetModalContent carrying the asset, amount, symbol, fee, confirm callback, content
 * and shared flag state. The MutableState is passed on and not read here, so the sheet and the
 * code that built this action work on the same state object.
 */
package app.assets;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;

import app.balance.CryptoAsset;

import app.chat.ui.ChatSendLambda;

import app.ui.DialogHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ConfirmSheetAction implements Function0 {
    public final boolean enabled;
    public final CryptoAsset config;
    public final double amount;
    public final String symbol;
    public final String fee;
    public final Function1 onConfirm;
    public final Function3 content;
    public final MutableState flag;

    public ConfirmSheetAction(boolean z, CryptoAsset cryptoAsset, double d, String str, String str2, Function1 callback, Function3 function3, MutableState mutableState) {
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
        ChatSendLambda send = new ChatSendLambda(this.enabled, 25);
        ComposableLambda content = new ComposableLambdaImpl(-422698828, true, send);
        // The stored onConfirm, content and flag reach SheetModalContent unchanged; the sheet body
        // later wraps content and flag in its own ActionLambda.
        SheetModalContent modal = new SheetModalContent(this.config, this.amount, this.symbol, this.fee, this.onConfirm, this.content, this.flag);
        // Nothing is cached between calls, so every invoke creates new lambda objects before
        // handing them to DialogHost.show along with false and 7.
        DialogHost.show(host, false, content, new ComposableLambdaImpl(1317612806, true, modal), 7);
        return Unit.INSTANCE;
    }
}
