/*
 * A callback that logs a label and then tries to open a link for a wallet address. The link text
 * comes from a template that the ItemCatalog looks up by the asset's coinType, passed with the
 * "{address}" marker and the address text to U8.v_2.j0, and the result is handed to the
 * UriHandler. Both switch branches run the same steps, so mode does not change the outcome.
 */
package app.assets;

import androidx.compose.runtime.MutableState;

import app.balance.CryptoAsset;
import app.balance.ItemCatalog;

import app.ui.LogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.UriHandler;

public final class OpenAddressAction implements Function0 {
    public final int mode;
    public final String label;
    public final UriHandler callback;
    public final ItemCatalog resolver;
    public final CryptoAsset config;
    public final String addressText;

    /**
     * The UriHandler parameter is stored as callback and used only to open the built URL.
     */
    public OpenAddressAction(String str, UriHandler chatCallbacks, ItemCatalog itemCatalog, CryptoAsset cryptoAsset, String str2, int i) {
        this.mode = i;
        this.label = str;
        this.callback = chatCallbacks;
        this.resolver = itemCatalog;
        this.config = cryptoAsset;
        this.addressText = str2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String label = this.label;
        String addressText = this.addressText;
        CryptoAsset config = this.config;
        ItemCatalog resolver = this.resolver;
        UriHandler callback = this.callback;
        switch (this.mode) {
            case 0: {
                LogHelper logger = LogHelper.INSTANCE;
                // The label is logged before the URL is built, so it is recorded even when opening
                // fails.
                LogHelper.logTag(label);
                // Any exception from the lookup, the j0 call or openUri is caught and dropped,
                // leaving the logged label as the only effect.
                try {
                    String url = U8.v_2.j0(resolver.lookup(config.coinType), "{address}", addressText);
                    callback.openUri(url);
                } catch (Exception e) {
                }
                break;
            }
            default: {
                LogHelper logger = LogHelper.INSTANCE;
                LogHelper.logTag(label);
                try {
                    String url = U8.v_2.j0(resolver.lookup(config.coinType), "{address}", addressText);
                    callback.openUri(url);
                } catch (Exception e) {
                }
                break;
            }
        }
        return unit;
    }
}
