package app.frames;

import android.util.Size;
import android.view.Surface;
import app.events.Consumer;
import completion.ResultCompleter;
import core.SurfaceRequest;
import java.util.concurrent.Executor;

/**
 * CameraX's SurfaceRequest as a surface provider answers it: a request for a surface of
 * {@code resolution}; the provided surface completes the request's completer, and the provider's
 * release action runs on its executor once the surface is no longer used (or at once when the
 * request was cancelled before).
 */
public final class FrameDestination extends SurfaceRequest {
    private Surface surface;
    private Executor releaseExecutor;
    private Consumer onRelease;

    public FrameDestination(Size resolution) {
        super(resolution, new ResultCompleter());
    }

    public void provideSurface(Surface surface, Executor executor, Consumer onRelease) {
        if (cancelled) {
            executor.execute(() -> onRelease.invoke(surface));
            return;
        }
        this.surface = surface;
        this.releaseExecutor = executor;
        this.onRelease = onRelease;
        completer.complete(surface);
    }

    /** The camera is done with the provided surface: its provider releases it. */
    public void close() {
        cancel();
        Surface used = surface;
        surface = null;
        if (used != null) {
            releaseExecutor.execute(() -> onRelease.invoke(used));
        }
    }
}
