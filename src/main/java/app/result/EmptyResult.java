package app.result;

import com.google.common.util.concurrent.Futures;
import provider.CameraProviderHandle;

/**
 * The process's camera provider, as the provider's getInstance maps its initialisation to it
 * (MultiTask's apply for the kinds other than 2 and 15, ContextStoreSuspendLambda's kind 18).
 */
public final class EmptyResult {
    public static final Object INSTANCE = Futures.getUnchecked(CameraProviderHandle.getInstance(null));

    private EmptyResult() {
    }
}
