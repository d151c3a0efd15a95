package app.components;

import androidx.compose.runtime.Composer;

import app.balance.CatalogEntry;
import app.balance.CryptoAsset;

/**
 * The rows of the wallet's lists that compiled list bodies draw with their composer (the coming
 * soon entry, the held asset's badge); a Java class, since only Java can call a composable with an
 * explicit composer.
 */
public final class ButtonHelper {
    private ButtonHelper() {
    }

    public static void render(CatalogEntry entry, Composer composer, int changed) {
        AssetThumbnailKt.CatalogEntryRow(entry, composer, changed);
    }

    public static void thumbnail(CryptoAsset asset, Composer composer, int changed) {
        AssetThumbnailKt.AssetThumbnail(asset, composer, changed);
    }
}
