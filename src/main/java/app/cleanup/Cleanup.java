package app.cleanup;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import app.events.Consumer;

/** Runs once a provided surface is done with (kind 0: releases the surface and its texture). */
public final class Cleanup implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public Cleanup(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object result) {
        if (kind == 0) {
            ((Surface) first).release();
            ((SurfaceTexture) second).release();
        }
    }
}
