/*
 * Composable body that shows a modal host around a device picker. It captures the modal's content
 * callback along with the states, request, scope and navigator that the picker needs. On each
 * composition it either emits the modal or skips its group.
 */
package app.sync;

import composable.ComposableIcon;
import composable.ComposableLambda;
import compose.ComposeContext;
import flow.Flusher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modal.ModalHost;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final Function0 content;
    public final MutableState stateA;
    public final ChatRoomUpdate baseRequest;
    public final Flusher resultState;
    public final MutableState stateB;
    public final MutableState stateC;
    public final boolean enabled;
    public final Function1 onAction;
    public final MutableState stateD;
    public final CoroutineScope scope;
    public final ComposeContext navigator;

    public ScreenContentLambda(Function0 content, MutableState stateA, ChatRoomUpdate baseRequest, Flusher resultState, MutableState stateB, MutableState stateC, boolean enabled, Function1 onAction, MutableState stateD, CoroutineScope scope, ComposeContext navigator) {
        this.content = content;
        this.stateA = stateA;
        this.baseRequest = baseRequest;
        this.resultState = resultState;
        this.stateB = stateB;
        this.stateC = stateC;
        this.enabled = enabled;
        this.onAction = onAction;
        this.stateD = stateD;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int dirty = ((Number) obj2).intValue();
        // Skips only when the low two bits of dirty equal 2 and the composer allows skipping. For
        // example, dirty 2 while skipping skips, while dirty 3, or a composer that is not
        // skipping, renders.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // Wraps a mode 1 DevicePickerContent that receives every captured value except
            // content, which goes to ModalHost.show as its first argument.
            ComposableIcon content = ComposableLambda.composableLambda(-1697682000, new DevicePickerContent(this.stateA, this.baseRequest, this.resultState, this.stateB, this.stateC, this.enabled, this.onAction, this.stateD, this.scope, this.navigator, 1), composer);
            // The other ModalHost.show arguments are fixed literals, so only content and the
            // picker vary between instances.
            ModalHost.show(this.content, false, false, false, 0L, null, false, false, null, null, null, content, composer, 0, 48, 2046);
        } else {
            // When skipping, the composer must move past this group's recorded content; otherwise
            // the group would be left unmatched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
