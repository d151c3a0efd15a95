package app.frames;

/** CameraX's Preview.SurfaceProvider: told of each request for a surface to draw the preview's frames on. */
public interface FrameCallback {
    void onSurfaceRequest(FrameDestination request);
}
