/*
 * A value holder for one shown modal, keeping its id, animated flag, state data and composable
 * content, with equality over all four fields.
 */
package app.ui;

import app.flow.Strings;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ModalViewHolder {
    public final ModalId id;
    public final boolean animated;
    public final StateCache data;
    public final ComposableLambda modal;

    public ModalViewHolder(ModalId modalId, boolean z, StateCache stateCache, ComposableLambda modalContent) {
        this.id = modalId;
        this.animated = z;
        this.data = stateCache;
        this.modal = modalContent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModalViewHolder)) {
            return false;
        }
        ModalViewHolder modalViewHolder = (ModalViewHolder) obj;
        // The id is compared by reference, so a null id equals only another null id; data and
        // modal must be non-null or equals throws.
        return this.id == modalViewHolder.id && this.animated == modalViewHolder.animated && this.data.equals(modalViewHolder.data) && this.modal.equals(modalViewHolder.modal);
    }

    public final int hashCode() {
        ModalId modalId = this.id;
        // A null id contributes 0; the hashes of the id, the animated flag, the data and the modal
        // are folded together with factors of 31.
        return this.modal.hashCode() + ((this.data.hashCode() + Strings.combineHash((modalId == null ? 0 : modalId.hashCode()) * 31, 31, this.animated)) * 31);
    }

    public final String toString() {
        return "ModalViewHolder(id=" + this.id + ", animated=" + this.animated + ", data=" + this.data + ", modal=" + this.modal + ")";
    }
}
