package image.decode;

import androidx.compose.ui.graphics.ImageBitmap;

import app.cache.DataSource;

import coil.memory.MemoryCache;

import common.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;

/**
 * Runs one image load. fetch looks the image up in the memory cache under its key; when it is not
 * there, decode runs the producer (which reads and decodes the data) in the decoding context, and
 * fetch keeps what it gives in the cache. Without a cache or a key nothing is cached. Its suspend
 * states are FetchContinuation and DecodeContinuation.
 */
public final class ProducerController {
    public final MemoryCache memoryCache;
    public final String key;
    public final Producer producer;
    public final CoroutineContext decodeContext;

    /** Where the producer reads the data from. */
    public final DataSource source;

    /** Where the last fetch got its image: MEMORY_CACHE on a cache hit, else source. */
    public DataSource dataSource;

    public ProducerController(MemoryCache memoryCache, String key, Producer producer, CoroutineContext decodeContext, DataSource source) {
        this.memoryCache = memoryCache;
        this.key = key;
        this.producer = producer;
        this.decodeContext = decodeContext;
        this.source = source;
    }

    /** The image: from the memory cache when it holds the key, else decoded and then cached. */
    public final Object fetch(Continuation continuation) {
        FetchContinuation frame;
        if (continuation instanceof FetchContinuation && (((FetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        MemoryCache cache;
        Object key;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                cache = this.memoryCache;
                key = this.key;
                if (cache != null && key != null) {
                    ImageBitmap cached = cache.get((String) key);
                    if (cached != null) {
                        this.dataSource = DataSource.MEMORY_CACHE;
                        return cached;
                    }
                }
                frame.state = this;
                frame.cache = cache;
                frame.key = key;
                frame.label = 1;
                result = decode(this.producer, frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                cache = frame.cache;
                key = frame.key;
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.dataSource = this.source;
        if (cache != null && key != null) {
            cache.set((String) key, (ImageBitmap) result);
        }
        return result;
    }

    /** What producer gives, produced in the decoding context; on a resume producer is null (not needed). */
    public final Object decode(Producer producer, Continuation continuation) {
        DecodeContinuation frame;
        if (continuation instanceof DecodeContinuation && (((DecodeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DecodeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DecodeContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.label = 1;
                result = BuildersKt.withContext(this.decodeContext, (scope, produceContinuation) -> producer.produce(produceContinuation), frame);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            case 1:
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
