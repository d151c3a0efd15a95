package app.theme;

import androidx.compose.runtime.Composer;

import app.compose.ContentColorStyles;

import graphics.ColorKt;
import graphics.MatrixOps;

public abstract class AppPalette {

    /**
     * Always 0.
     */
    public static final int zeroValue;
    public static final long colorRed;
    public static final long colorGreen;
    public static final long scrimColor;
    public static final long lightSurface;
    public static final long darkSurface;
    public static final long mutedText;
    public static final long iconGrey;
    public static final long darkText;
    public static final long dividerColor;
    public static final long shadowColor;
    public static final long lightBackground;
    public static final long accentOrange;
    public static final long accentYellow;
    public static final long disabledText;
    public static final long secondaryText;

    static {
        zeroValue = 0;
        // These conversions run but their results are not stored, so they only matter if the
        // conversion has side effects.
        MatrixOps.fromLong(4290479868L);
        MatrixOps.fromLong(4284612846L);
        MatrixOps.fromLong(4281794739L);
        MatrixOps.fromLong(4278442693L);
        MatrixOps.fromInt(572662306);
        MatrixOps.fromLong(4288243455L);
        // rgba arguments are red, green, blue and alpha, each from 0 to 255; alpha 255 is fully
        // opaque.
        colorRed = MatrixOps.rgba(248, 93, 77, 255);
        colorGreen = MatrixOps.rgba(77, 218, 103, 255);
        scrimColor = MatrixOps.fromInt(1082163328);
        lightSurface = MatrixOps.rgba(241, 242, 246, 255);
        darkSurface = MatrixOps.rgba(43, 44, 46, 255);
        mutedText = MatrixOps.rgba(139, 135, 134, 255);
        iconGrey = MatrixOps.rgba(179, 175, 174, 255);
        darkText = MatrixOps.rgba(49, 45, 44, 255);
        // Alpha 12 of 255 is about 5% opacity; the result is not stored.
        MatrixOps.rgba(220, 220, 220, 12);
        MatrixOps.rgba(80, 80, 80, 12);
        // Alpha 90 is about 35% and alpha 60 is about 24%, so these blend with whatever lies
        // beneath.
        dividerColor = MatrixOps.rgba(200, 196, 195, 90);
        shadowColor = MatrixOps.rgba(80, 80, 80, 60);
        lightBackground = MatrixOps.rgba(239, 237, 236, 255);
        accentOrange = MatrixOps.rgba(255, 127, 0, 255);
        accentYellow = MatrixOps.rgba(255, 192, 0, 255);
        disabledText = MatrixOps.rgba(183, 190, 199, 255);
        secondaryText = MatrixOps.rgba(101, 101, 106, 255);
    }

    /** The colour of a positive amount or a done state (colorGreen), as a Compose Color. */
    public static final androidx.compose.ui.graphics.Color positive = graphics.ColorKt.box(colorGreen);

    /** The colour of a switched-on toggle's icon (app.flow.ComposeContentLambda kind 4): colorGreen. */
    public static final androidx.compose.ui.graphics.Color highlight = positive;

    /** The colour of a chat image's letter in dark and in light theme (ChatInfoImage). */
    public static final long darkIconColor = iconGrey;
    public static final long lightIconColor = mutedText;

    /**
     * In dark theme, returns the current content color at 80% alpha; otherwise returns
     * ColorKt.defaultColor.
     */
    public static final long getAccentColor(Composer composer) {
        // The startGroup key and the endGroup call must stay paired so the composer's group
        // structure stays balanced.
        composer.startReplaceGroup(1052635158);
        long accentColor = ThemeDefaults.isDarkTheme(composer)
                ? ColorKt.copyDefault(ColorKt.unbox(composer.consume(ContentColorStyles.localColor)), 0.8F, 0.0F, 0.0F, 0.0F, 14)
                : ColorKt.defaultColor;
        composer.endReplaceGroup();
        return accentColor;
    }

    /** The tallest that a card's body in a message may be, in dp. */
    public static final float maxCardHeight = 320f;

    /** The colours of a message's parts in the theme in effect. */
    public static app.theme.ChatColors colors(Composer composer) {
        return app.theme.ChatColors.of(composer);
    }

    /** The colour of a row's text: the content colour in effect (a label row of ContentLambda kind 1). */
    public static long textColor(Composer composer) {
        return ColorKt.unbox(composer.consume(ContentColorStyles.localColor));
    }

    /** True while the theme in effect is dark. */
    public static boolean isDarkTheme(Composer composer) {
        return ThemeDefaults.isDarkTheme(composer);
    }
}
