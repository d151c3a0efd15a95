package app.player;

/** The player states that a video's state listener is told. */
public final class ChatSectionsKt {
    /** The player was stopped. */
    public static final String STOPPED = "stopped";

    private ChatSectionsKt() {
    }
}
