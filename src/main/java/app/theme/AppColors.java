/*
 * Holds six colours for titles and messages, each in a Compose MutableState so that reads during
 * composition are tracked and later writes trigger recomposition. Colours go in as packed longs
 * and are boxed into Color objects, and the getters unbox the current value. copyOf builds a new
 * set from the present values, and toString prints them all.
 */
package app.theme;

import graphics.ColorKt;

import runtime.ComposeBinding;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class AppColors {
    /** The colour of a highlighted icon (packed, as Color's value). */
    public static final long highlight = 0xFF2196F3L << 32;


    public final MutableState primaryVariant2;
    public final MutableState receivedMessage;
    public final MutableState receivedQuote;
    public final MutableState sentMessage;
    public final MutableState sentQuote;
    public final MutableState title;

    /**
     * Parameter order differs from field order, with sent colours before received ones, so callers
     * and copyOf must pass values in this order.
     */
    public AppColors(long title, long primaryVariant2, long sentMessage, long sentQuote, long receivedMessage, long receivedQuote) {
        this.title = SnapshotStateKt.mutableStateOf(ColorKt.box(title), ComposeBinding.defaultPolicy);
        this.primaryVariant2 = SnapshotStateKt.mutableStateOf(ColorKt.box(primaryVariant2), ComposeBinding.defaultPolicy);
        this.sentMessage = SnapshotStateKt.mutableStateOf(ColorKt.box(sentMessage), ComposeBinding.defaultPolicy);
        this.sentQuote = SnapshotStateKt.mutableStateOf(ColorKt.box(sentQuote), ComposeBinding.defaultPolicy);
        this.receivedMessage = SnapshotStateKt.mutableStateOf(ColorKt.box(receivedMessage), ComposeBinding.defaultPolicy);
        this.receivedQuote = SnapshotStateKt.mutableStateOf(ColorKt.box(receivedQuote), ComposeBinding.defaultPolicy);
    }

    /**
     * Reads each value once into fresh states, so the copy starts equal but later writes to either
     * object leave the other unchanged.
     */
    public static AppColors copyOf(AppColors appColors) {
        return new AppColors(
                appColors.getTitle(),
                appColors.getPrimaryVariant2(),
                appColors.getSentMessage(),
                appColors.getSentQuote(),
                appColors.getReceivedMessage(),
                appColors.getReceivedQuote());
    }

    public final long getPrimaryVariant2() {
        return ColorKt.unbox(this.primaryVariant2.getValue());
    }

    public final long getReceivedMessage() {
        return ColorKt.unbox(this.receivedMessage.getValue());
    }

    public final long getReceivedQuote() {
        return ColorKt.unbox(this.receivedQuote.getValue());
    }

    public final long getSentMessage() {
        return ColorKt.unbox(this.sentMessage.getValue());
    }

    public final long getSentQuote() {
        return ColorKt.unbox(this.sentQuote.getValue());
    }

    public final long getTitle() {
        return ColorKt.unbox(this.title.getValue());
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, each colour formatted by ColorKt.format.
        String str_1 = "title=" + ColorKt.format(getTitle()) + ", ";
        String str_2 = "primaryVariant2=" + ColorKt.format(getPrimaryVariant2()) + ", ";
        String str_3 = "sentMessage=" + ColorKt.format(getSentMessage()) + ", ";
        String str_4 = "sentQuote=" + ColorKt.format(getSentQuote()) + ", ";
        String str_5 = "receivedMessage=" + ColorKt.format(getReceivedMessage()) + ", ";
        return "AppColors(" + str_1 + str_2 + str_3 + str_4 + str_5 + ("receivedQuote=" + ColorKt.format(getReceivedQuote()) + ")");
    }
}
