/*
 * Coroutine body for cache housekeeping. Under the cache lock it trims the cache to its size
 * limit, then rebuilds the journal once redundantOpCount reaches 2000. It does nothing on a cache
 * that isn't initialized or is closed. Failures set flags on the cache instead of being thrown,
 * and a failed rebuild swaps the journal writer for one that discards all output.
 */
package app.cache3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import common.ResultUtils;

import kotlin.Unit;

import java.io.IOException;

// okio.BlackholeSink is internal: Okio.blackhole() returns one.
import okio.Okio;

public final class TrimCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Cache cache;

    public TrimCoroutine(Cache cache, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
    }

    /**
     * Following the suspend-lambda contract, each run gets a fresh instance bound to the same
     * cache.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimCoroutine(cache, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrimCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultUtils.throwOnFailure(obj);
        final Cache cache = this.cache;
        synchronized (cache) {
            if (!cache.initialized || cache.closed) {
                return Unit.INSTANCE;
            }
            try {
                cache.trimToSize();
            } catch (IOException unused) {
                // A failed trim only sets hasJournalErrors; the journal check below still runs.
                cache.hasJournalErrors = true;
            }
            try {
                // At 1999 redundant operations the journal is left alone; at 2000 or more it is
                // rebuilt.
                if (cache.redundantOpCount >= 2000) {
                    cache.rebuildJournal();
                }
            } catch (IOException unused2) {
                cache.journalWriterFailed = true;
                // After a failed rebuild, journal writes go to a blackhole sink, so they succeed
                // but store nothing, and journalWriterFailed records this.
                cache.journalWriter = Okio.buffer(Okio.blackhole());
            }
            return Unit.INSTANCE;
        }
    }
}
