package app.theme;

import app.compose.ThemeStyles;

import font.FontFamilyList;
import font.FontWeights2;

import text.ListenerHolder;

import units.BaseViewItem;

public abstract class AppTypography {

    /**
     * Eight text styles in the order the ThemeStyles constructor expects; all of them share
     * AppFonts.fontFamily.
     */
    public static final ThemeStyles typography;

    static {
        // AppFonts must finish its static setup first; referencing it here triggers that.
        FontFamilyList fontFamily = AppFonts.fontFamily;
        // Only the size and weight change between styles; every other argument is the same in all
        // eight.
        ListenerHolder f = new ListenerHolder(
                0L,
                BaseViewItem.intToSp(32),
                FontWeights2.bold,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        ListenerHolder f2 = new ListenerHolder(
                0L,
                BaseViewItem.intToSp(24),
                FontWeights2.normal,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        ListenerHolder f3 = new ListenerHolder(
                0L,
                BaseViewItem.doubleToSp(18.5d),
                FontWeights2.normal,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        ListenerHolder f4 = new ListenerHolder(
                0L,
                BaseViewItem.doubleToSp(17.5d),
                FontWeights2.normal,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        ListenerHolder f5 = new ListenerHolder(
                0L,
                BaseViewItem.intToSp(16),
                FontWeights2.normal,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        ListenerHolder f6 = new ListenerHolder(
                0L,
                BaseViewItem.intToSp(14),
                FontWeights2.normal,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        // Has the same values as f5 but is its own instance, filling a separate slot.
        ListenerHolder f7 = new ListenerHolder(
                0L,
                BaseViewItem.intToSp(16),
                FontWeights2.normal,
                null,
                fontFamily,
                0L,
                0,
                0L,
                16777177);
        typography = new ThemeStyles(
                f,
                f2,
                f3,
                f4,
                f5,
                f6,
                f7,
                new ListenerHolder(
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
