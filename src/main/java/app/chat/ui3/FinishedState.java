/*
 * Serializable state carrying one flag, chatDeletion, with value equality on that flag. The
 * seenMask constructor is used for decoding and the boolean one for direct creation.
 */
package app.chat.ui3;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Finished state, telling whether the chat was deleted.
 */
@Serializable public final class FinishedState extends SealedState {

    public final boolean chatDeletion;

    public static final FinishedStateSerializers Companion;
    static {
        Companion = new FinishedStateSerializers();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FinishedState)) return false;
        FinishedState that = (FinishedState) other;
        if (this.chatDeletion != that.chatDeletion) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the single field that equals compares, so equal states hash alike.
        return Boolean.hashCode(this.chatDeletion);
    }

    @Override
    public final String toString() {
        return "Finished(chatDeletion=" + this.chatDeletion + ")";
    }

    public FinishedState(int seenMask, boolean chatDeletion) {
        super();
        // Bit 0 records that chatDeletion was present in the decoded input. With seenMask 0 a
        // missing-field error is thrown; with seenMask 1 the value is stored.
        if ((seenMask & 0x01) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0x01, FinishedStateSerializer.INSTANCE.getDescriptor());
        }
        this.chatDeletion = chatDeletion;
    }

    public FinishedState(boolean chatDeletion) {
        this.chatDeletion = chatDeletion;
    }
}
