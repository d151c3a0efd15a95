/*
 * Repeats one of two GasPriceSourcesKt composables with a Composer. Kind 0 calls showSource with
 * four state holders, and kind 1 calls showUri with a URI and three state holders. Both share the
 * file entry, bitmap, timeout, callback and mask; they differ in what the uri field holds and in
 * argument order.
 */
package app.chat.layout;

import app.model.CIFile;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtil;
import androidx.compose.runtime.MutableState;
import app.ui.common.GasPriceSourcesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ImageBitmap;
import java.net.URI;
import kotlin.Unit;

public final class RequestLoader implements Function2 {

    public final int kind;
    public final MutableState state;
    public final CIFile request;
    public final ImageBitmap source;
    public final long timeout;
    public final MutableState progress;
    public final MutableState error;
    public final Function0 onDone;
    public final int changedFlags;
    /**
     * Holds a fourth MutableState for kind 0 and a URI for kind 1; invoke casts it back according
     * to kind.
     */
    public final Object uri;

    /**
     * The last state parameter is stored in uri, and invoke casts it back to MutableState and
     * passes it after error.
     */
    public RequestLoader(MutableState mutableState, CIFile reactionEvent, ImageBitmap bitmap2, long j, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Function0 callback, int i) {
        this.kind = 0;
        this.state = mutableState;
        this.request = reactionEvent;
        this.source = bitmap2;
        this.timeout = j;
        this.progress = mutableState2;
        this.error = mutableState3;
        this.uri = mutableState4;
        this.onDone = callback;
        this.changedFlags = i;
    }

    /**
     * The URI comes first here, and the three states fill state, progress and error in that order.
     */
    public RequestLoader(URI uri, CIFile reactionEvent, ImageBitmap bitmap2, long j, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 callback, int i) {
        this.kind = 1;
        this.uri = uri;
        this.request = reactionEvent;
        this.source = bitmap2;
        this.timeout = j;
        this.state = mutableState;
        this.progress = mutableState2;
        this.error = mutableState3;
        this.onDone = callback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the constructors set kind, to 0 or 1, so default serves kind 1 alone.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                int updateChangedFlags = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
                GasPriceSourcesKt.showSource(this.state, this.request, this.source, this.timeout, this.progress, this.error, (MutableState) this.uri, this.onDone, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
                // showUri receives state after the timeout, where showSource receives it first.
                GasPriceSourcesKt.showUri((URI) this.uri, this.request, this.source, this.timeout, this.state, this.progress, this.error, this.onDone, (Composer) obj, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
