/*
 * Calls FileResolver.applyReaction with the user taken from the file entry's state and a boolean
 * fixed by kind. Kinds 0 and 4 expect ReactionSent, and kinds 2 and 6 expect ReactionShown; both
 * pass false. Kinds 1 and 5 expect ReactionCancelled, and kind 3 and any unlisted code expect
 * ReactionHidden; both pass true.
 */
package app.chat.layout;

import app.files.FileResolver;
import app.model.ReactionCancelled;
import app.model.CIFile;
import app.model.ReactionHidden;
import app.model.ReactionSent;
import app.model.ReactionShown;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RequestUpdater implements Function0 {

    public final int kind;
    public final CIFile request;

    public RequestUpdater(CIFile reactionEvent, int i) {
        this.kind = i;
        this.request = reactionEvent;
    }

    @Override
    public final Object invoke() {
        // Each branch casts request.state to one type. If the state holds another type when the
        // callback runs, the cast throws ClassCastException and applyReaction is not called.
        switch (this.kind) {
            case 0:
                FileResolver.applyReaction(((ReactionSent) this.request.state).user, false);
                return Unit.INSTANCE;
            case 1:
                FileResolver.applyReaction(((ReactionCancelled) this.request.state).user, true);
                return Unit.INSTANCE;
            case 2:
                FileResolver.applyReaction(((ReactionShown) this.request.state).user, false);
                return Unit.INSTANCE;
            case 3:
                FileResolver.applyReaction(((ReactionHidden) this.request.state).user, true);
                return Unit.INSTANCE;
            case 4:
                FileResolver.applyReaction(((ReactionSent) this.request.state).user, false);
                return Unit.INSTANCE;
            case 5:
                FileResolver.applyReaction(((ReactionCancelled) this.request.state).user, true);
                return Unit.INSTANCE;
            case 6:
                FileResolver.applyReaction(((ReactionShown) this.request.state).user, false);
                return Unit.INSTANCE;
            // Handles 7 and any other unlisted code, negatives included.
            default:
                FileResolver.applyReaction(((ReactionHidden) this.request.state).user, true);
                return Unit.INSTANCE;
        }
    }
}
