/*
 * Forwards the call-control row's arguments unchanged, as raw Java types, to the Kotlin composable
 * CallViewsKt.CallControlRow, passing the explicit Composer and changed flags along.
 */
package app.server;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.call.messages.CallSession;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Calls the call's controls (CallViewsKt.CallControlRow) with an explicit Composer, for ComposeWidgets.callView. */
public final class CallViewForwarder {
    private CallViewForwarder() {
    }

    /**
     * The raw List and Function types go through unchecked; CallControlRow casts outputs and
     * output itself.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void callView(CallSession owner, List outputs, MutableState output, boolean enabled, Function0 onEnd, Function0 onMic,
            Function1 onOutput, Function0 onCamera, Function0 onSpeaker, Function0 onFlip, Composer composer, int changed) {
        CallViewsKt.CallControlRow(owner, outputs, output, enabled, onEnd, onMic, onOutput, onCamera, onSpeaker, onFlip, composer, changed);
    }
}
