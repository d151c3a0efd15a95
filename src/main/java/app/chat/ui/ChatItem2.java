package app.chat.ui;

import app.model.ChatInfo;

/** An item of a new-items entry (app.model.ItemEntry.item), as LeaveRoomsSuspend reads it: its [chat] and its [status]. */
public final class ChatItem2 {
    public final ChatInfo chat;
    public final Status status;

    public ChatItem2(ChatInfo chat, boolean active) {
        this.chat = chat;
        this.status = new Status(active);
    }

    /** Whether the item is still shown (not deleted). */
    public static final class Status {
        private final boolean active;

        public Status(boolean active) {
            this.active = active;
        }

        public boolean isActive() {
            return active;
        }
    }
}
