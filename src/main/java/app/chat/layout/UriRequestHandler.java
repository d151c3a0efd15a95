/*
 * Repeats GasPriceSourcesKt.showUriPreview with the Composer passed to invoke and the saved mask
 * with its lowest bit set. The call receives a URI, a file entry, a bitmap, a timeout, one state
 * holder, a ratio and a callback, all set once and forwarded in constructor order.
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

public final class UriRequestHandler implements Function2 {

    public final URI uri;
    public final CIFile request;
    public final ImageBitmap source;
    public final long timeout;
    public final MutableState state;
    /**
     * Float passed to showUriPreview unchanged, between the state holder and the callback.
     */
    public final float ratio;
    public final Function0 onDone;
    public final int changedFlags;

    public UriRequestHandler(URI uri, CIFile reactionEvent, ImageBitmap bitmap2, long j, MutableState mutableState, float f, Function0 callback, int i) {
        this.uri = uri;
        this.request = reactionEvent;
        this.source = bitmap2;
        this.timeout = j;
        this.state = mutableState;
        this.ratio = f;
        this.onDone = callback;
        this.changedFlags = i;
    }

    /**
     * The Integer second argument is only unboxed, which makes other types fail with
     * ClassCastException; the stored mask is what reaches the preview.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeUtil.updateChangedFlags(this.changedFlags | 1);
        GasPriceSourcesKt.showUriPreview(this.uri, this.request, this.source, this.timeout, this.state, this.ratio, this.onDone, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
