package app.theme;

import graphics.ColorKt;

import runtime.ComposeBinding;
import runtime.IntState;

/**
 * Every color is held in observable state, so changing one updates anything that reads it.
 */
public final class AppColors {

    public final IntState primaryVariant2;
    public final IntState receivedMessage;
    public final IntState receivedQuote;
    public final IntState sentMessage;
    public final IntState sentQuote;
    public final IntState title;

    /**
     * Each long is a packed color value, wrapped in ColorKt before it is stored as state.
     */
    public AppColors(long title, long primaryVariant2, long sentMessage, long sentQuote, long receivedMessage, long receivedQuote) {
        this.title = new IntState(new ColorKt(title), ComposeBinding.defaultPolicy);
        this.primaryVariant2 = new IntState(new ColorKt(primaryVariant2), ComposeBinding.defaultPolicy);
        this.sentMessage = new IntState(new ColorKt(sentMessage), ComposeBinding.defaultPolicy);
        this.sentQuote = new IntState(new ColorKt(sentQuote), ComposeBinding.defaultPolicy);
        this.receivedMessage = new IntState(new ColorKt(receivedMessage), ComposeBinding.defaultPolicy);
        this.receivedQuote = new IntState(new ColorKt(receivedQuote), ComposeBinding.defaultPolicy);
    }

    /**
     * The copy reads the current values and builds new state holders, so later changes to either
     * object do not reach the other.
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
        // Reading the state value here registers the caller as an observer of that state.
        return ((ColorKt) this.primaryVariant2.getValue()).value;
    }

    public final long getReceivedMessage() {
        return ((ColorKt) this.receivedMessage.getValue()).value;
    }

    public final long getReceivedQuote() {
        return ((ColorKt) this.receivedQuote.getValue()).value;
    }

    public final long getSentMessage() {
        return ((ColorKt) this.sentMessage.getValue()).value;
    }

    public final long getSentQuote() {
        return ((ColorKt) this.sentQuote.getValue()).value;
    }

    public final long getTitle() {
        return ((ColorKt) this.title.getValue()).value;
    }

    /**
     * Prints the fields in constructor order, with each color formatted by ColorKt.format.
     */
    @Override
    public final String toString() {
        String str_1 = "title=" + ColorKt.format(getTitle()) + ", ";
        String str_2 = "primaryVariant2=" + ColorKt.format(getPrimaryVariant2()) + ", ";
        String str_3 = "sentMessage=" + ColorKt.format(getSentMessage()) + ", ";
        String str_4 = "sentQuote=" + ColorKt.format(getSentQuote()) + ", ";
        String str_5 = "receivedMessage=" + ColorKt.format(getReceivedMessage()) + ", ";
        // The last field closes with ")" and not a separating comma.
        return "AppColors(" + str_1 + str_2 + str_3 + str_4 + str_5 + ("receivedQuote=" + ColorKt.format(getReceivedQuote()) + ")");
    }
}
