/*
 * Contract for a media player or recorder. Callers drive it through lifecycle calls such as
 * prepare, start, pause, resume, stop, reset, release and dispose. They configure it with
 * setConfig and applyOptions, query it through isActive, isRecording, hasError and getStatus, and
 * draw it through compose and render.
 */
package app.player;

import app.model.PlayerConfig;

import app.call.messages.FlagToggleContinuation;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.Closeable;

public interface MediaController {
    void compose(Composer final_composer);

    boolean hasError();

    Object collect(SuspendLambda suspendLambda);

    void onEvent(Long l, String string);

    boolean isActive();

    void applyOptions(boolean z, boolean z2, boolean z3, long j);

    void pause();

    void render(Composer final_composer);

    void prepare();

    Integer getStatus();

    void reset();

    void dispose();

    Closeable openOutput();

    Object bindSession(FlagToggleContinuation callContinuation);

    void resume();

    void setConfig(PlayerConfig config);

    void stop();

    void release();

    void start();

    boolean isRecording();
}
