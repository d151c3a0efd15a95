/*
 * Packs many small callbacks into one class, where the int kind picks what each interface method
 * does: colour transfer curves, result filtering, four-character frame ID matching, surface setup,
 * index-mapper and extractor lookup, and object construction. Each switching method reads only the
 * kinds it knows and falls back to a default for the rest, so one kind value can mean different
 * things in different methods. The class holds no other state, so calls need no order. invoke and
 * release do nothing.
 */
package app.stats;

import app.frames.FrameCallback;
import app.frames.FrameDestination;
import app.pool.Pool;
import app.logging.Handler2;
import app.logging.Logger;
import app.logging.Sink;
import app.lifecycle.Releasable;
import app.index.IndexMapper;
import app.metadata.MetadataSink;
import app.cleanup.Cleanup;
import app.extractor.Extractor;
import app.buffer.Buffer2;
import app.input.Source;
import app.queue.Queue;
import app.component.ComponentHolder;
import app.reader.Reader;
import app.reader.Tracker;
import app.result.EmptyResult;
import app.time.Time;
import app.color.ColorConversion;
import app.color.ColorSpaces;
import app.parcel2.Observer;
import app.util.IndexWrapper;
import app.subscribe.Subscriber;
import app.functions.Callback;
import app.events.Consumer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class MultiTask implements Consumer, Callback, MetadataSink, FrameCallback, Logger, Observer, Subscriber, Releasable, ColorConversion {
    /**
     * The selector read by the switching methods; a value that a method has no case for takes that
     * method's default branch.
     */
    public final int kind;

    public MultiTask(int kind) {
        this.kind = kind;
    }

    /**
     * The owner argument is not stored; only kind is kept.
     */
    public MultiTask(Object owner, int kind) {
        this.kind = kind;
    }

    @Override
    public final double convert(double value) {
        switch (this.kind) {
            case 23: {
                // Encodes linear light with the sRGB curve, mirrored for negative values.
                double magnitude;
                if (value < 0.0) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                // Below the threshold the curve is linear. At 1.0 the power branch gives (1 -
                // 0.05213…) / 0.94787… = 1.0, and -1.0 gives -1.0 through copySign.
                return Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, value);
            }
            case 24: {
                // Decodes sRGB values to linear light, mirrored for negative values.
                double magnitude;
                if (value < 0.0) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                // This is the inverse of kind 23. An input of 1.0 gives pow(0.94787… + 0.05213…,
                // 2.4) = 1.0, while 0.0 takes the linear branch and stays 0.0.
                return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : 0.07739938080495357 * magnitude, value);
            }
            case 25: {
                // Kinds 25 to 28 hand the value to the ColorSpaces HLG and PQ curve functions
                // along with their shared parameter sets.
                float[] primaries = ColorSpaces.primaries;
                return ColorSpaces.hlgOetf(ColorSpaces.hlgParams, value);
            }
            case 26: {
                float[] primaries = ColorSpaces.primaries;
                return ColorSpaces.hlgEotf(ColorSpaces.hlgParams, value);
            }
            case 27: {
                float[] primaries = ColorSpaces.primaries;
                return ColorSpaces.pqOetf(ColorSpaces.pqParams, value);
            }
            case 28: {
                float[] primaries = ColorSpaces.primaries;
                return ColorSpaces.pqEotf(ColorSpaces.pqParams, value);
            }
            // Unknown kinds return the value unchanged.
            default:
                return value;
        }
    }

    @Override
    public final Object apply(Object input) {
        // Kinds 2 and 15 pass the input through untouched; every other kind replaces it with the
        // shared EmptyResult.INSTANCE.
        switch (this.kind) {
            case 2:
            case 15:
                break;
            default:
                return EmptyResult.INSTANCE;
        }
        return input;
    }

    // Accepts COMM and MLLT frames, or any frame starting with COM / MLL when the major version is 2.
    @Override
    public final boolean matches(int majorVersion, int id0, int id1, int id2, int id3) {
        // letterM fills the last two positions of the first pattern and the first position of the
        // second. The majorVersion 2 test replaces only the check on the fourth code.
        int letterM = 77;
        return ((id0 == 67) && (id1 == 79) && (id2 == letterM) && ((id3 == letterM) || (majorVersion == 2))) || ((id0 == letterM) && (id1 == 76) && (id2 == 76) && ((id3 == 84) || (majorVersion == 2)));
    }

    @Override
    public final void onSurfaceRequest(FrameDestination request) {
        // The buffer size comes from the requested resolution. Detaching the texture leaves it
        // free to be attached to a GL context later.
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        texture.detachFromGLContext();
        Surface surface = new Surface(texture);
        // The request receives the surface, Time.executor(), and a Cleanup that holds both the
        // surface and the texture behind it.
        request.provideSurface(surface, Time.executor(), new Cleanup(0, surface, texture));
    }

    public final IndexMapper createFactory() {
        // Kind 19 maps to IndexWrapper(1), kind 20 to IndexWrapper(0), and every other kind to
        // IndexWrapper(2).
        switch (this.kind) {
            case 19: {
                return new IndexWrapper(1);
            }
            case 20: {
                return new IndexWrapper(0);
            }
            default: {
                return new IndexWrapper(2);
            }
        }
    }

    public final Constructor newExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 6: {
                // Kind 6 loads the FLAC extension by reflection. If its static isAvailable()
                // returns anything other than Boolean.TRUE, including null, the method returns
                // null instead of a constructor.
                if (!Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    return null;
                }
                // The returned constructor takes a single int. asSubclass throws
                // ClassCastException if the loaded class is not an Extractor.
                return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(new Class[]{Integer.TYPE});
            }
            default: {
                // Every other kind looks up the MIDI extractor's no-argument constructor; if the
                // class is missing, the caller gets ClassNotFoundException.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
            }
        }
    }

    @Override
    public final void invoke(Object target) {
        // Nothing to record for this event.
    }

    @Override
    public final Object newInstance() {
        switch (this.kind) {
            case 8: {
                return new Buffer2();
            }
            case 9: {
                // Each holder gets its own Pool(1), separate input and output queues, and a Sink,
                // so no two holders share them.
                ComponentHolder holder = new ComponentHolder();
                holder.pool = new Pool(1);
                holder.inputQueue = new Queue();
                holder.outputQueue = new Queue();
                holder.sink = new Sink();
                return holder;
            }
            case 10: {
                return new Source();
            }
            case 11: {
                return new Reader();
            }
            case 12: {
                Tracker tracker = new Tracker();
                tracker.sink = new Sink();
                tracker.pool = new Pool(2);
                return tracker;
            }
            case 16: {
                return new Handler2(0);
            }
        }

        // Kinds without a case, such as 13, fall through the switch and get a fresh Pool(2).
        return new Pool(2);
    }

    @Override
    public final void release() {
    }
}
