package app.components;

import androidx.compose.runtime.Composer;

import app.balance.CryptoAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The asset row of the wallet's lists (AssetRow), for compiled list bodies that pass their
 * composer; a Java class, since only Java can call a composable with an explicit composer.
 */
public final class CircularLoader {
    private CircularLoader() {
    }

    public static void ItemRow(CryptoAsset asset, String text, Function0<Unit> onClick, Composer composer, int changed) {
        AssetRowKt.AssetRow(asset, text, onClick, composer, changed);
    }
}
