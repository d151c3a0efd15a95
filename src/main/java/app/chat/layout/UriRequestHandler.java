package app.chat.layout;

import app.model.ReactionEvent;
import app.runtime.Composer;
import app.runtime.ComposeUtil;
import app.runtime.MutableState;
import app.ui.common.GasPriceSourcesKt;
import functions.Callback;
import functions.SuspendFunction2;
import graphics.Bitmap2;
import java.net.URI;
import util.Unit;

/**
 * Restart lambda for GasPriceSourcesKt.showUriPreview with a fixed ratio.
 */
public final class UriRequestHandler implements SuspendFunction2 {

    public final URI uri;
    public final ReactionEvent request;
    public final Bitmap2 source;
    public final long timeout;
    public final MutableState state;
    public final float ratio;
    public final Callback onDone;
    public final int changedFlags;

    public UriRequestHandler(URI uri, ReactionEvent reactionEvent, Bitmap2 bitmap2, long j, MutableState mutableState, float f, Callback callback, int i) {
        this.uri = uri;
        this.request = reactionEvent;
        this.source = bitmap2;
        this.timeout = j;
        this.state = mutableState;
        this.ratio = f;
        this.onDone = callback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
        GasPriceSourcesKt.showUriPreview(this.uri, this.request, this.source, this.timeout, this.state, this.ratio, this.onDone, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
