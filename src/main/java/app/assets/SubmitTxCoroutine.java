/*
 * Decides success from the transaction hash alone: a non-null hash for which U8.v_2.m0(hash,
 * "Error", false) returns false counts as sent. On success it logs logTag, runs onSuccess and then
 * sets counter to false; otherwise it logs errorPrefix followed by the hash or a fixed null
 * message. It never suspends, and create copies all five captured values for each start.
 */
package app.assets;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import app.ui.LogHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine that reports a transaction result and ends the sending state on success.
 */
public final class SubmitTxCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String txHash;
    public final String logTag;
    public final Function0 onSuccess;
    public final String errorPrefix;
    /**
     * counter holds a Boolean; only the success path writes to it.
     */
    public final MutableState counter;

    public SubmitTxCoroutine(String txHash, String logTag, Function0 onSuccess, String errorPrefix, MutableState counter, Continuation continuation) {
        super(2, continuation);
        this.txHash = txHash;
        this.logTag = logTag;
        this.onSuccess = onSuccess;
        this.errorPrefix = errorPrefix;
        this.counter = counter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitTxCoroutine(this.txHash, this.logTag, this.onSuccess, this.errorPrefix, this.counter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns invokeSuspend's result directly; both branches of the body return Unit,
        // so callers see Unit.
        return ((SubmitTxCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(result);
        String hash = this.txHash;
        Object result2;
        if (hash != null && !U8.v_2.m0(hash, "Error", false)) {
            LogHelper logger = LogHelper.INSTANCE;
            LogHelper.logTag(this.logTag);
            // onSuccess runs before counter is cleared, so it still sees counter holding its
            // earlier value.
            this.onSuccess.invoke();
            // The transfer went out: the sending state ends.
            this.counter.setValue(Boolean.FALSE);
            result2 = Unit.INSTANCE;
        } else {
            // Example: a null hash logs errorPrefix + ": Unknown Error (txHash is null)", while a
            // hash that fails the m0 test is logged as is after errorPrefix and ": "; counter is
            // not touched on this path.
            String errorText = hash == null ? "Unknown Error (txHash is null)" : hash;
            LogHelper logger = LogHelper.INSTANCE;
            LogHelper.logMessage(this.errorPrefix + ": " + errorText);
            result2 = Unit.INSTANCE;
        }
        return result2;
    }
}
