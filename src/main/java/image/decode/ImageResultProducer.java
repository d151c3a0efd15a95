/*
 * Produces an image result straight from an in-memory input whose type is fixed by kind: a Bitmap
 * (kind 0), a ByteBuffer (kind 1) or a Drawable (any other kind). Every branch reports
 * DataSource.MEMORY and returns without suspending, so the continuation is unused. Bitmaps and
 * drawables come back as an ImageResult, while raw bytes become a CacheResult backed by a
 * DiskCache.
 */
package image.decode;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.cache.DataSource;
import app.cache.DirectoryProvider;
import app.cache.DiskCache;
import app.image.ImageUtils;

import kotlin.coroutines.Continuation;

import drawables.CircularLoader;

import request.RequestOptions;

import okio.Buffer;

import java.nio.ByteBuffer;

public final class ImageResultProducer implements Producer {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in produce throws ClassCastException.
     */
    public final Object input;
    public final RequestOptions request;

    public ImageResultProducer(Object input, RequestOptions request, int kind) {
        this.kind = kind;
        this.input = input;
        this.request = request;
    }

    @Override
    public final Object produce(Continuation continuation) {
        RequestOptions options = this.request;
        Object data = this.input;
        switch (this.kind) {
            case 0:
                return new ImageResult(
                        new BitmapDrawable(
                                options.context.getResources(),
                                (Bitmap) data),
                        false,
                        DataSource.MEMORY
                );

            case 1:
                ByteBuffer buffer = (ByteBuffer) data;
                Buffer writer;
                try {
                    writer = new Buffer();
                    // Writing drains the ByteBuffer to its limit, and the finally resets position
                    // to 0, not to where it started; a buffer at position 10 with limit 100 copies
                    // 90 bytes and is left at 0.
                    writer.write(buffer);
                } catch (java.io.IOException e) {
                    // A Buffer keeps the bytes in memory: writing into it does not fail.
                    throw new java.io.UncheckedIOException(e);
                } finally {
                    buffer.position(0);
                }
                // The bytes handed on are the okio copy, so later changes to the original
                // ByteBuffer do not reach the result.
                return new CacheResult(
                        new DiskCache(
                                writer,
                                new DirectoryProvider(options.context, 0),
                                null
                        ),
                        null,
                        DataSource.MEMORY
                );

            default:
                Drawable drawable = (Drawable) data;
                Bitmap.Config config = ImageUtils.hardwareConfig;

                // Vector drawables are rasterized into a bitmap first
                boolean requiresWrap =
                        drawable instanceof VectorDrawable ||
                                drawable instanceof VectorDrawableCompat;

                // Only VectorDrawable and VectorDrawableCompat are rasterized, at options.width by
                // options.height with options.config and scale. Any other drawable, a
                // BitmapDrawable included, is returned as is with the flag false.
                if (requiresWrap) {
                    Bitmap bitmap = CircularLoader.toBitmap(
                            drawable,
                            options.width,
                            options.height,
                            options.config,
                            options.scale
                    );
                    Resources resources = options.context.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }

                // requiresWrap becomes the second ImageResult argument, true only when a new
                // bitmap was made here.
                return new ImageResult(
                        drawable,
                        requiresWrap,
                        DataSource.MEMORY
                );
        }
    }
}
