/*
 * Builds one font family from six font resources when the class loads, and exposes the default
 * generic family alongside it.
 */
package app.theme;

import java.util.List;

import arrays.ArrayHelpers;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import font.FontWeights;
import font.FontWeights2;
import androidx.compose.ui.text.font.GenericFontFamily;

import fontload.FontFactory;

public abstract class AppFonts {

    public static final FontListFontFamily fontFamily;
    public static final GenericFontFamily defaultFontSettings;

    static {
        // The first two fonts pass no weight, and the other four pass bold, semi-bold, medium and
        // light.
        Font[] fonts = {
            FontFactory.create(2131296260, null, 0, 14),
            FontFactory.create(2131296257, null, 1, 10),
            FontFactory.create(2131296256, FontWeights2.bold, 0, 12),
            FontFactory.create(2131296261, FontWeights2.semiBold, 0, 12),
            FontFactory.create(2131296259, FontWeights2.medium, 0, 12),
            FontFactory.create(2131296258, FontWeights2.light, 0, 12)
        };
        // The font array becomes the list that backs the single shared family.
        List immutableList = ArrayHelpers.constructMap(fonts);
        fontFamily = new FontListFontFamily(immutableList);
        defaultFontSettings = FontWeights.defaultFamily;
    }
}
