/*
 * Builds the Material Typography once, when the class loads, from eight text styles that all use
 * the app font family from AppFonts. Sizes run 32, 24, 18.5, 17.5, 16, 14, 16 and 18 sp. The first
 * style is bold and the rest are normal weight. Apart from size and weight, every style passes the
 * same arguments.
 */
package app.theme;

import androidx.compose.material.Typography;

import androidx.compose.ui.text.font.FontListFontFamily;
import font.FontWeights2;

import androidx.compose.ui.text.TextStyle;
import A0.Typographies;
import B1.TextStyles;

import units.BaseViewItem;

public abstract class AppTypography {

    public static final Typography typography;

    static {
        // Reading this field runs AppFonts' static initializer first, so the family is ready
        // before any style uses it.
        FontListFontFamily fontFamily = AppFonts.fontFamily;
        TextStyle f = TextStyles.of(
                0L,
                BaseViewItem.intToSp(32),
                FontWeights2.bold,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        TextStyle f2 = TextStyles.of(
                0L,
                BaseViewItem.intToSp(24),
                FontWeights2.normal,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        // 18.5 and 17.5 are not whole numbers, so they go through doubleToSp instead of intToSp.
        TextStyle f3 = TextStyles.of(
                0L,
                BaseViewItem.doubleToSp(18.5d),
                FontWeights2.normal,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        TextStyle f4 = TextStyles.of(
                0L,
                BaseViewItem.doubleToSp(17.5d),
                FontWeights2.normal,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        TextStyle f5 = TextStyles.of(
                0L,
                BaseViewItem.intToSp(16),
                FontWeights2.normal,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        TextStyle f6 = TextStyles.of(
                0L,
                BaseViewItem.intToSp(14),
                FontWeights2.normal,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        // Built the same way as f5, at 16 sp and normal weight, but as a separate instance.
        TextStyle f7 = TextStyles.of(
                0L,
                BaseViewItem.intToSp(16),
                FontWeights2.normal,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        // Styles are passed by position, and Typographies.of's parameter order decides which role
        // each one fills, so reordering them changes which text gets which size.
        typography = Typographies.of(
                f,
                f2,
                f3,
                f4,
                f5,
                f6,
                f7,
                TextStyles.of(
                        0L,
                        BaseViewItem.intToSp(18),
                        FontWeights2.normal,
                        null,
                        fontFamily,
                        0L,
                        0,
                        0L,
                        16777177),
                8673);
    }
}
